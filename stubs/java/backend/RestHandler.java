/*
 * Stand-in of the app's backend for tests and local runs: the REST endpoints the app's Retrofit
 * interfaces call (auth, user, notifications, video-workout settings, shop and payment, Spotify
 * tokens), relative to the API base. Failures answer with the HTTP status and the JSON body
 * ({"message", "error": {field: message}}) the app's error mappers read.
 */
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class RestHandler {

    /** What an endpoint answers: a status and a body that is turned into JSON (null: no body). */
    static final class Answer {
        final int status;
        final Object body;

        Answer(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private final State state;

    RestHandler(State state) {
        this.state = state;
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) out.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return out;
    }

    static Answer error(int status, String message, String field) {
        Map<String, Object> body = map("message", message);
        if (field != null) body.put("error", map(field, message));
        return new Answer(status, body);
    }

    Answer handle(String method, String path, Map<String, String> form, State.User user) {
        String route = method + " " + path;
        switch (route) {
            case "POST get-auth-token": return login(form);
            case "POST users": return register(form);
            case "GET shop/products": return products();
            default: break;
        }
        if (!isKnown(path)) return error(404, "Not found: " + path, null);
        if (user == null) return error(401, "Authentication required", null);
        switch (route) {
            case "GET user": return new Answer(200, user(user));
            case "POST user/device": return addDevice(user, form.get("deviceToken"), form.get("deviceName"));
            case "POST user/device/remove":
                boolean removed = user.devices.remove(form.get("deviceToken"));
                return new Answer(200, map("message", removed ? "Device removed" : "Unknown device", "removeDevice", removed ? 1 : 0));
            case "POST user/advertising": return advertising(user, form);
            case "GET user/notifications": return new Answer(200, user.messages);
            case "POST user/video-workout/program": return createProgram(user, form);
            case "POST user/video-workout/intensity":
                if (isBlank(form.get("intensity"))) return error(422, "Choose an intensity.", "intensity");
                user.intensity = form.get("intensity");
                return new Answer(204, null);
            case "POST payment/pay-by-mobile-app": return pay(user, form);
            case "POST spotify/token/get": return spotifyTokens(user, form.get("code"), null);
            case "POST spotify/token/refresh": return spotifyTokens(user, null, form.get("refresh_token"));
            default: return error(405, "Method not allowed: " + route, null);
        }
    }

    private static boolean isKnown(String path) {
        return List.of("user", "user/device", "user/device/remove", "user/advertising", "user/notifications",
                "user/video-workout/program", "user/video-workout/intensity", "payment/pay-by-mobile-app",
                "spotify/token/get", "spotify/token/refresh", "get-auth-token", "users", "shop/products").contains(path);
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private Answer login(Map<String, String> form) {
        State.User user = state.byEmail(form.get("email"));
        if (user == null || user.password == null || !user.password.equals(form.get("password"))) {
            return error(401, "Invalid email or password.", null);
        }
        return new Answer(200, map("authToken", state.newSession(user)));
    }

    private Answer register(Map<String, String> form) {
        String email = form.get("email");
        if (isBlank(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(422, "Enter a valid email address.", "email");
        if (state.byEmail(email) != null) return error(422, "This email address is already registered.", "email");
        if (isBlank(form.get("plainPassword")) || form.get("plainPassword").length() < 6) {
            return error(422, "The password must have at least 6 characters.", "plainPassword");
        }
        if (!"1".equals(form.get("regulations"))) return error(422, "Accept the regulations.", "regulations");
        Integer isFemale = isBlank(form.get("isFemale")) ? null : Integer.valueOf(form.get("isFemale"));
        State.User user = state.register(email.trim(), form.get("plainPassword"), form.get("name"), isFemale);
        return new Answer(200, map("authToken", state.newSession(user)));
    }

    private Map<String, Object> user(State.User user) {
        LocalDate today = State.today();
        boolean diet = user.dietAccessTo != null && !today.isAfter(user.dietAccessTo);
        Map<String, Object> out = map("id", user.id, "name", user.name, "email", user.email, "isFemale", user.isFemale,
                "birthDate", user.birthDate, "User_Type", user.dietAccessTo != null || user.workoutAccessTo != null ? "customer" : "free",
                "Buyer_Type", user.buyerType,
                "paidAccessTo", user.dietAccessTo == null ? null : user.dietAccessTo.toString(), "hasAccess", diet ? 1 : 0,
                "workoutAccessTo", user.workoutAccessTo == null ? null : user.workoutAccessTo.toString(),
                "hasWorkoutAccess", user.hasWorkoutAccess(today) ? 1 : 0);
        out.put("workout", map("intensity", user.intensity, "programId", user.programId, "recommendedWorkoutProgram", recommended(user)));
        return out;
    }

    /** The first program of a category that has recommendations, suited to the user's accepted restriction. */
    private Integer recommended(State.User user) {
        for (Map<String, Object> category : state.list("categories")) {
            for (int id : State.ids(category.get("programs"))) {
                Object restriction = state.programs.get(id).get("restrictions");
                if (user.restriction == null ? Boolean.TRUE.equals(category.get("hasRecommended")) : user.restriction.equals(restriction)) return id;
            }
        }
        return null;
    }

    private Answer addDevice(State.User user, String token, String name) {
        if (isBlank(token)) return error(422, "The device token is missing.", "deviceToken");
        boolean added = user.devices.add(token);
        return new Answer(200, map("message", added ? "Device added (" + name + ")" : "Device already added", "addDevice", 1));
    }

    private Answer advertising(State.User user, Map<String, String> form) {
        if (isBlank(form.get("advertisingKey")) || isBlank(form.get("advertisingId"))) {
            return error(422, "The advertising key and id are required.", "advertisingId");
        }
        user.advertisingIds.put(form.get("advertisingKey"), form.get("advertisingId"));
        return new Answer(200, map("message", "Advertising id saved", "addAdvertising", 1));
    }

    private Answer createProgram(State.User user, Map<String, String> form) {
        Integer programId = parseInt(form.get("programId"));
        if (programId == null || !state.programs.containsKey(programId)) return error(422, "Unknown program.", "programId");
        LocalDate start = State.date(form.get("startDate"));
        if (start == null) return error(422, "Choose a start date.", "startDate");
        if (start.isBefore(State.today().minusDays(1))) return error(422, "The start date cannot be in the past.", "startDate");
        Integer mask = parseInt(form.get("workoutDaysOfWeek"));
        Map<String, Object> program = state.programs.get(programId);
        if (mask == null || mask <= 0 || mask > 0b1111111 || Integer.bitCount(mask) < State.num(program.get("minDaysPerWeek"))
                || Integer.bitCount(mask) > State.num(program.get("maxDaysPerWeek"))) {
            return error(422, "Choose " + program.get("minDaysPerWeek") + " to " + program.get("maxDaysPerWeek") + " days of the week.", "workoutDaysOfWeek");
        }
        user.programId = programId;
        user.programStart = start;
        user.workoutDaysMask = mask;
        user.intensity = form.get("intensity");
        user.done.clear();
        return new Answer(204, null);
    }

    private static Integer parseInt(String value) {
        try {
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Answer products() {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> product : state.list("products")) {
            Map<String, Object> item = map("id", product.get("id"), "purchaseId", product.get("purchaseId"),
                    "category", product.get("category"), "title", product.get("title"), "subtitle", product.get("subtitle"),
                    "price", product.get("price"), "currency", product.get("currency"), "duration", product.get("duration"),
                    "type", product.get("type"), "subscriptionPeriod", product.get("subscriptionPeriod"),
                    "freeTrialPeriod", product.get("freeTrialPeriod"), "trialDuration", product.get("trialDuration"),
                    "paymentFrequency", product.get("paymentFrequency"), "isSubscription", product.get("isSubscription"),
                    "header", product.get("variantName"), "shortDescription", product.get("subtitle"),
                    "productCardTitle", product.get("title"), "isBestseller", product.get("isBestseller"),
                    "displaySkuPrice", product.get("price") + " " + product.get("currency"));
            items.add(item);
        }
        return new Answer(200, map("title", state.seed.get("shopTitle"), "subtitle", state.seed.get("shopSubtitle"), "data", items));
    }

    private Answer pay(State.User user, Map<String, String> form) {
        Map<String, Object> product = state.productBySku(form.get("productId"));
        if (product == null) return error(422, "Unknown product.", "productId");
        String receipt = form.get("receipt");
        if (isBlank(receipt) || !state.acceptedPurchaseTokens.contains(receipt)) {
            Map<String, Object> body = map("buyProduct", 0, "message", "The purchase could not be verified.",
                    "error", map("receipt", "The purchase could not be verified."));
            return new Answer(422, body);
        }
        String usedFor = state.usedPurchaseTokens.get(receipt);
        if (usedFor != null && !usedFor.equals(form.get("productId"))) return error(422, "This purchase belongs to another product.", "receipt");
        if (usedFor == null) {
            state.usedPurchaseTokens.put(receipt, form.get("productId"));
            state.grant(user, product);
            Map<String, Object> message = map("id", user.messages.size() + 1, "title", "Thank you for your purchase",
                    "shortDescription", product.get("title") + ": " + product.get("subtitle"),
                    "date", LocalDateTime.now().format(State.MESSAGE_DATE), "isRead", 0, "url", null, "tabId", "messages");
            user.messages.add(message);
        }
        return new Answer(200, map("buyProduct", 1, "message", "Access granted"));
    }

    private Answer spotifyTokens(State.User user, String code, String refreshToken) {
        if (code != null) {
            if (isBlank(code)) return error(400, "The authorization code is missing.", "code");
        } else if (refreshToken == null || state.spotifyRefreshTokens.get(refreshToken) != user) {
            return error(400, "Unknown refresh token.", "refresh_token");
        }
        String refresh = refreshToken != null ? refreshToken : UUID.randomUUID().toString();
        String access = UUID.randomUUID().toString();
        state.spotifyRefreshTokens.put(refresh, user);
        state.spotifyAccessTokens.put(access, user);
        return new Answer(200, map("accessToken", access, "refreshToken", refresh, "expiresIn", 3600));
    }
}
