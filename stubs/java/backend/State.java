/*
 * Stand-in of the app's backend for tests and local runs: its in-memory state. The catalogue
 * (programs, workouts, exercises, products) comes from the class-path file backend/seed.json;
 * users, sessions, messages, purchases and everything the app saves live here until stop().
 */
package backend;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

final class State {

    static final DateTimeFormatter MESSAGE_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One account, created by registering (email or a sign-in provider's token). */
    static final class User {
        int id;
        String email;
        String password;
        String name;
        Integer isFemale;
        String birthDate;
        LocalDate dietAccessTo;
        LocalDate workoutAccessTo;
        String buyerType;
        final List<Map<String, Object>> messages = new ArrayList<>();
        final Set<String> devices = new HashSet<>();
        final Map<String, String> advertisingIds = new HashMap<>();
        // training program chosen through user/video-workout/program
        Integer programId;
        LocalDate programStart;
        int workoutDaysMask;
        String intensity;
        String restriction;
        final TreeMap<LocalDate, Map<String, Object>> done = new TreeMap<>();
        // hydration: day -> portions (each {id, value}) and the order portions were added in
        final TreeMap<LocalDate, List<int[]>> hydration = new TreeMap<>();
        final List<LocalDate> portionOrder = new ArrayList<>();
        // weights: {date, unit, value}, in the order saved; the starting one comes from onboarding
        final List<Map<String, Object>> weights = new ArrayList<>();
        Map<String, Object> startingWeight;
        Map<String, Object> goalWeight;
        final Map<String, Object> onboarding = new LinkedHashMap<>();
        final List<Map<String, Object>> feedback = new ArrayList<>();

        boolean hasWorkoutAccess(LocalDate day) {
            return workoutAccessTo != null && !day.isAfter(workoutAccessTo);
        }
    }

    final Map<String, Object> seed;
    final Map<Integer, Map<String, Object>> programs = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> workouts = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> exercises = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> tags = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> filters = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> equipment = new LinkedHashMap<>();

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> sessions = new HashMap<>();
    final Map<String, User> providerAccounts = new HashMap<>(); // "google:<token>" -> user
    final Set<String> acceptedPurchaseTokens = new HashSet<>();
    final Map<String, String> usedPurchaseTokens = new HashMap<>(); // token -> sku
    final Map<String, User> spotifyRefreshTokens = new HashMap<>();
    final Map<String, User> spotifyAccessTokens = new HashMap<>();
    final List<String> passwordResets = new ArrayList<>();
    String frontUrl; // the front host (BackendServer.frontUrl()) the messages' paths are put on
    private int nextId = 1;
    private int nextPortionId = 1;

    State() {
        seed = loadSeed();
        index("programs", programs);
        index("workouts", workouts);
        index("exercises", exercises);
        index("tags", tags);
        index("filters", filters);
        index("equipment", equipment);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> loadSeed() {
        InputStream in = State.class.getClassLoader().getResourceAsStream("backend/seed.json");
        if (in == null) throw new IllegalStateException("backend/seed.json is not on the class path");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return (Map<String, Object>) plain(new Gson().fromJson(reader, Map.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Gson reads every number as a double; whole numbers become Integers so answers print "3", not "3.0". */
    static Object plain(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) return ((Double) value).intValue();
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((k, v) -> out.put((String) k, plain(v)));
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) out.add(plain(item));
            return out;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private void index(String key, Map<Integer, Map<String, Object>> into) {
        for (Object item : (List<Object>) seed.get(key)) {
            Map<String, Object> entry = (Map<String, Object>) item;
            into.put(num(entry.get("id")), entry);
        }
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) seed.get(key);
    }

    static int num(Object value) {
        return value == null ? 0 : ((Number) value).intValue();
    }

    @SuppressWarnings("unchecked")
    static List<Integer> ids(Object value) {
        List<Integer> out = new ArrayList<>();
        if (value != null) for (Object id : (List<Object>) value) out.add(num(id));
        return out;
    }

    static LocalDate today() {
        return LocalDate.now();
    }

    /** Reads a Date or DateTime value the app sends ("2026-12-13", "2026-12-13T10:00:00UTC"). */
    static LocalDate date(Object value) {
        if (value == null) return null;
        String text = value.toString();
        try {
            return LocalDate.parse(text.length() >= 10 ? text.substring(0, 10) : text);
        } catch (java.time.format.DateTimeParseException e) {
            return null;
        }
    }

    // ---- users and sessions ----

    User register(String email, String password, String name, Integer isFemale) {
        User user = new User();
        user.id = nextId++;
        user.email = email;
        user.password = password;
        user.name = name;
        user.isFemale = isFemale;
        users.put(user.id, user);
        @SuppressWarnings("unchecked")
        Map<String, Object> welcome = new LinkedHashMap<>((Map<String, Object>) seed.get("welcomeMessage"));
        welcome.put("id", 1);
        welcome.put("date", LocalDateTime.now().format(MESSAGE_DATE));
        welcome.put("isRead", 0);
        welcome.put("url", frontUrl + welcome.get("url"));
        user.messages.add(welcome);
        return user;
    }

    User byEmail(String email) {
        for (User user : users.values()) {
            if (user.email != null && user.email.equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    String newSession(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    User bySession(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** Registers a user for a sign-in provider's token; null when that token has an account already. */
    User registerWithProvider(String provider, String token) {
        String key = provider + ":" + token;
        if (token == null || token.isEmpty() || providerAccounts.containsKey(key)) return null;
        User user = register(null, null, null, null);
        providerAccounts.put(key, user);
        return user;
    }

    User byProvider(String provider, String token) {
        return providerAccounts.get(provider + ":" + token);
    }

    // ---- purchases ----

    /** Grants the access a product of the catalogue gives, counted from today (or from the end of running access). */
    void grant(User user, Map<String, Object> product) {
        int days = num(product.get("duration"));
        LocalDate from = today();
        LocalDate workoutFrom = user.workoutAccessTo != null && user.workoutAccessTo.isAfter(from) ? user.workoutAccessTo : from;
        user.workoutAccessTo = workoutFrom.plusDays(days);
        if (!"training".equals(product.get("type"))) {
            LocalDate dietFrom = user.dietAccessTo != null && user.dietAccessTo.isAfter(from) ? user.dietAccessTo : from;
            user.dietAccessTo = dietFrom.plusDays(days);
        }
        user.buyerType = (String) product.get("type");
    }

    Map<String, Object> productBySku(String sku) {
        for (Map<String, Object> product : list("products")) {
            if (product.get("purchaseId").equals(sku)) return product;
        }
        return null;
    }

    // ---- training schedule ----

    /** Monday is the highest of the seven bits the app sends ("1100100" = Mon, Tue, Fri). */
    static boolean isWorkoutDay(int mask, DayOfWeek day) {
        return (mask & (1 << (7 - day.getValue()))) != 0;
    }

    /** The user's planned workout days, in order, each with the id of the workout planned for it. */
    TreeMap<LocalDate, Integer> schedule(User user) {
        TreeMap<LocalDate, Integer> out = new TreeMap<>();
        if (user.programId == null || user.programStart == null) return out;
        Map<String, Object> program = programs.get(user.programId);
        List<Integer> programWorkouts = ids(program.get("workouts"));
        LocalDate end = user.programStart.plusWeeks(num(program.get("maxLengthWeeks")));
        int index = 0;
        for (LocalDate day = user.programStart; day.isBefore(end); day = day.plusDays(1)) {
            if (isWorkoutDay(user.workoutDaysMask, day.getDayOfWeek())) {
                out.put(day, programWorkouts.get(index++ % programWorkouts.size()));
            }
        }
        return out;
    }

    LocalDate programEnd(User user) {
        return user.programStart.plusWeeks(num(programs.get(user.programId).get("maxLengthWeeks")));
    }

    /** Whole seconds of a workout: the sum of its exercises' durations. */
    int duration(Map<String, Object> workout) {
        int total = 0;
        for (int id : workoutExercises(workout)) total += num(exercises.get(id).get("duration"));
        return total;
    }

    int energy(Map<String, Object> workout) {
        int total = 0;
        for (int id : workoutExercises(workout)) total += num(exercises.get(id).get("energyExpenditure"));
        return total;
    }

    @SuppressWarnings("unchecked")
    List<Integer> workoutExercises(Map<String, Object> workout) {
        List<Integer> out = new ArrayList<>();
        for (Object group : (List<Object>) workout.get("groups")) out.addAll(ids(((Map<String, Object>) group).get("exercises")));
        return out;
    }

    /** [current, longest] run of planned workout days done in a row, up to today. */
    int[] streaks(User user) {
        int current = 0;
        int longest = 0;
        LocalDate today = today();
        for (LocalDate day : schedule(user).keySet()) {
            if (day.isAfter(today)) break;
            if (user.done.containsKey(day)) {
                current++;
                longest = Math.max(longest, current);
            } else if (day.isBefore(today)) {
                current = 0; // today's workout may still be done
            }
        }
        return new int[] {current, longest};
    }

    // ---- hydration ----

    void addPortion(User user, LocalDate day, int ml) {
        user.hydration.computeIfAbsent(day, d -> new ArrayList<>()).add(new int[] {nextPortionId++, ml});
        user.portionOrder.add(day);
    }

    /** Removes the portion added last; the day it belonged to, or null when there is none. */
    LocalDate removeLastPortion(User user) {
        if (user.portionOrder.isEmpty()) return null;
        LocalDate day = user.portionOrder.remove(user.portionOrder.size() - 1);
        List<int[]> portions = user.hydration.get(day);
        portions.remove(portions.size() - 1);
        return day;
    }
}
