/*
 * Stand-in of the app's backend for tests and local runs: a small HTTP server on 127.0.0.1 and a
 * free port, with its state in memory (see State; catalogue from backend/seed.json). The app
 * reaches it through HostManager.setApiOverride(apiUrl()) and setFrontOverride(frontUrl()).
 *   POST /graphql        GraphQL (GraphQlHandler)
 *   GET  /media/<name>   small generated files behind the media URLs of the answers
 *   GET  /front/version  the version text UpdateChecker compares
 *   anything else        REST, relative to the API base (RestHandler)
 * The X-Authentication header names the session a login or registration returned.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final State state = new State();
    private final GraphQlHandler graphQl = new GraphQlHandler(state);
    private final RestHandler rest = new RestHandler(state);
    private String version;
    private volatile boolean reachable = true;

    private BackendServer() throws IOException {
        version = (String) state.seed.get("version");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        state.frontUrl = frontUrl();
    }

    /** Starts a server with a fresh state on a free port of 127.0.0.1. */
    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the backend stand-in", e);
        }
    }

    /** http://127.0.0.1:port */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The API host for HostManager.setApiOverride: GraphQL at apiUrl() + "/graphql", REST below it. */
    public String apiUrl() {
        return url();
    }

    /** The front host for HostManager.setFrontOverride (version file for UpdateChecker). */
    public String frontUrl() {
        return url() + "/front";
    }

    public void stop() {
        http.stop(0);
    }

    // ---- test hooks ----

    /** Lets a store purchase token pass payment/pay-by-mobile-app; no other token does. */
    public void acceptPurchaseToken(String token) {
        synchronized (state) {
            state.acceptedPurchaseTokens.add(token);
        }
    }

    /** The version text served at frontUrl() + "/version" (seed: "version"). */
    public void setVersion(String version) {
        synchronized (state) {
            this.version = version;
        }
    }

    /** The email addresses a password reset was asked for, in order. */
    public List<String> passwordResetRequests() {
        synchronized (state) {
            return List.copyOf(state.passwordResets);
        }
    }

    /** The push tokens of the devices registered for the account with the e-mail. */
    public Set<String> devices(String email) {
        synchronized (state) {
            return Set.copyOf(state.byEmail(email).devices);
        }
    }

    /** While false every request is cut off unanswered, as when the device has no network. */
    public void setReachable(boolean reachable) {
        this.reachable = reachable;
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (reachable) route(exchange);
        }
    }

    private void route(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (state) {
                if (path.startsWith("/media/") && method.equals("GET")) {
                    media(exchange, path.substring("/media/".length()));
                } else if (path.equals("/front/version") && method.equals("GET")) {
                    send(exchange, 200, "text/plain; charset=utf-8", version.getBytes(StandardCharsets.UTF_8));
                } else {
                    State.User user = state.bySession(exchange.getRequestHeaders().getFirst("X-Authentication"));
                    if (path.equals("/graphql") && method.equals("POST")) {
                        graphQl(exchange, body, user);
                    } else {
                        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                        Map<String, String> form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                                ? form(new String(body, StandardCharsets.UTF_8)) : form(exchange.getRequestURI().getRawQuery());
                        RestHandler.Answer answer = rest.handle(method, path.replaceFirst("^/+", ""), form, user);
                        json(exchange, answer.status, answer.body);
                    }
                }
            }
        } catch (RuntimeException e) {
            json(exchange, 500, RestHandler.map("message", "Internal error: " + e));
        }
    }

    @SuppressWarnings("unchecked")
    private void graphQl(HttpExchange exchange, byte[] body, State.User user) throws IOException {
        Map<String, Object> request;
        try {
            request = (Map<String, Object>) GSON.fromJson(new String(body, StandardCharsets.UTF_8), Map.class);
        } catch (RuntimeException e) {
            request = null;
        }
        if (request == null) {
            json(exchange, 400, errors("The body is not a GraphQL request"));
            return;
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        String base = host == null ? url() : "http://" + host;
        try {
            Object data = graphQl.handle((String) request.get("operationName"), (String) request.get("query"),
                    (Map<String, Object>) State.plain(request.get("variables")), user, base);
            json(exchange, 200, RestHandler.map("data", data));
        } catch (GraphQl.Failure failure) {
            json(exchange, failure.status, errors(failure.getMessage()));
        }
    }

    private static Map<String, Object> errors(String message) {
        return RestHandler.map("message", message, "errors", List.of(RestHandler.map("message", message)));
    }

    /** A few bytes made from the name stand in for the image, audio or video file. */
    private static void media(HttpExchange exchange, String name) throws IOException {
        String type = name.endsWith(".jpg") ? "image/jpeg" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        send(exchange, 200, type, ("stand-in media " + name + "\n").getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> out = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) return out;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void json(HttpExchange exchange, int status, Object body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts the stand-in and prints its URL; it runs until the process ends. */
    public static void main(String[] args) {
        BackendServer server = start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.url());
    }
}
