/*
 * Stand-in of the app's backend for tests and local runs: the GraphQL endpoint (POST /graphql,
 * Apollo 2 bodies {operationName, variables, query}). Each answer is the operation's document run
 * against objects built from the State and the request; field and type names follow the
 * documents and response mappers of the app's operation classes.
 */
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Answers the app's GraphQL operations by building, for each request, a tree of maps and resolvers
 * from State and running the parsed document over it with GraphQl.execute.
 */
final class GraphQlHandler {

    /** The operation names the app's operation classes declare. */
    static final Set<String> OPERATIONS = new HashSet<>(Arrays.asList(
            "addHydration", "addWeightMeasurement", "AuthPasswordReset", "CalendarEventsQuery", "FacebookAuth",
            "FacebookRegister", "GoogleAuth", "GoogleRegister", "HuaweiAuth", "HuaweiRegister",
            "HydrationDayRemovePortion", "ProductVariantsQuery", "ProfileDetailsQuery", "ProgramAssets",
            "ProgramDetailsQuery", "ProgramsQuery", "RestrictionAcceptance", "SaveOnboardingSettings",
            "SubmitFeedback", "TrainingMarkDoneMutation", "VideoWorkoutDetails", "VideoWorkoutWorkoutDays"));

    private final State state;

    GraphQlHandler(State state) {
        this.state = state;
    }

    /** The "data" object of the answer; throws GraphQl.Failure for unknown or unauthorised calls. */
    Object handle(String operationName, String query, Map<String, Object> variables, State.User user, String base) {
        if (operationName == null || !OPERATIONS.contains(operationName)) {
            throw new GraphQl.Failure(400, "Unknown operation " + operationName);
        }
        if (query == null) throw new GraphQl.Failure(400, "Missing query document");
        GraphQl.Document document = GraphQl.parse(query);
        GraphQl.Operation operation = document.operation(operationName);
        Request request = new Request(user, base);
        // Every operation type other than mutation, subscription included, runs against the query
        // root, whereas GraphQL serves subscriptions from a separate subscription root.
        Map<String, Object> root = operation.type.equals("mutation") ? request.mutationRoot() : request.queryRoot();
        return GraphQl.execute(document, operation.selections, root, variables == null ? Map.of() : variables);
    }

    static Map<String, Object> obj(String typename, Object... keysAndValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("__typename", typename);
        for (int i = 0; i < keysAndValues.length; i += 2) out.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return out;
    }

    static Map<String, Object> success() {
        return obj("BasicMutationSuccess", "code", 200);
    }

    static Map<String, Object> invalid(String field, String message) {
        return obj("ValidationException", "code", 422, "messages", List.of(message),
                "details", List.of(obj("ValidationExceptionDetail", "fieldName", field, "messages", List.of(message))));
    }

    /** Objects for one request: they know the caller and the base URL media links are built from. */
    private final class Request {
        final State.User user;
        final String base;

        Request(State.User user, String base) {
            this.user = user;
            this.base = base;
        }

        State.User user() {
            if (user == null) throw new GraphQl.Failure(401, "Authentication required");
            return user;
        }

        String media(Object name) {
            return name == null ? null : base + "/media/" + name;
        }

        // ---- roots ----

        Map<String, Object> queryRoot() {
            return obj("Query",
                    "me", (GraphQl.Resolver) args -> me(user()),
                    "videoWorkout", videoWorkout(),
                    "sale", obj("Sale", "productVariants", (GraphQl.Resolver) args -> variants((String) args.get("tag"))),
                    "articleFeeds", articles());
        }

        Map<String, Object> mutationRoot() {
            return obj("Mutation",
                    "auth", obj("AuthMutation",
                            "loginViaGoogle", (GraphQl.Resolver) args -> login("google", args),
                            "loginViaFacebook", (GraphQl.Resolver) args -> login("facebook", args),
                            "loginViaHuawei", (GraphQl.Resolver) args -> login("huawei", args),
                            "registerViaGoogle", (GraphQl.Resolver) args -> registerVia("google", args),
                            "registerViaFacebook", (GraphQl.Resolver) args -> registerVia("facebook", args),
                            "registerViaHuawei", (GraphQl.Resolver) args -> registerVia("huawei", args),
                            "remindPassword", (GraphQl.Resolver) this::remindPassword),
                    "me", (GraphQl.Resolver) args -> meMutation(user()),
                    "videoWorkout", (GraphQl.Resolver) args -> obj("VideoWorkoutMutation",
                            "videoWorkoutMarkDone", (GraphQl.Resolver) a -> markDone(user(), a)));
        }

        // ---- auth ----

        Map<String, Object> login(String provider, Map<String, Object> args) {
            State.User account = state.byProvider(provider, (String) args.get("token"));
            if (account == null) return obj("OauthException", "code", 401);
            return obj("OauthToken", "token", state.newSession(account));
        }

        Map<String, Object> registerVia(String provider, Map<String, Object> args) {
            State.User account = state.registerWithProvider(provider, (String) args.get("token"));
            if (account == null) return obj("OauthException", "code", 400);
            return obj("OauthToken", "token", state.newSession(account));
        }

        Map<String, Object> remindPassword(Map<String, Object> args) {
            String email = (String) args.get("email");
            if (email == null || state.byEmail(email) == null) return invalid("email", "No account uses this email address.");
            state.passwordResets.add(email);
            return success();
        }

        // ---- me ----

        Map<String, Object> me(State.User me) {
            int[] streaks = state.streaks(me);
            return obj("User",
                    "name", me.name,
                    "email", me.email,
                    "videoWorkout", obj("UserVideoWorkout",
                            "currentStreak", streaks[0],
                            "longestStreak", streaks[1],
                            "workoutsDone", me.done.size(),
                            "workoutsCalendar", (GraphQl.Resolver) args -> calendar(me, State.date(args.get("dateFrom")), State.date(args.get("dateTo")))),
                    "measurement", obj("UserMeasurement", "weight", (GraphQl.Resolver) args -> weights(me, args)),
                    "goalWeight", me.goalWeight == null ? null : obj("UserMeasurementWeight", "unit", me.goalWeight.get("unit"), "value", me.goalWeight.get("value")),
                    "diet", obj("UserDiet", "mode", me.onboarding.get("dietMode")),
                    "hydrationDay", (GraphQl.Resolver) args -> hydrationDay(me, State.date(args.get("date"))));
        }

        @SuppressWarnings("unchecked")
        List<Object> weights(State.User me, Map<String, Object> args) {
            Map<String, Object> request = args.get("request") == null ? Map.of() : (Map<String, Object>) args.get("request");
            List<Map<String, Object>> chosen = new ArrayList<>(me.weights);
            chosen.sort((a, b) -> ((LocalDate) a.get("date")).compareTo((LocalDate) b.get("date")));
            if (!"asc".equals(request.get("order"))) java.util.Collections.reverse(chosen);
            if (Boolean.TRUE.equals(request.get("useStartingValue")) && me.startingWeight != null) {
                chosen.remove(me.startingWeight);
                chosen.add(0, me.startingWeight);
            }
            int limit = request.get("limit") == null ? chosen.size() : State.num(request.get("limit"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> weight : chosen.subList(0, Math.min(limit, chosen.size()))) {
                out.add(obj("UserMeasurementWeight", "unit", weight.get("unit"), "value", weight.get("value")));
            }
            return out;
        }

        Map<String, Object> hydrationDay(State.User me, LocalDate day) {
            if (day == null) return null;
            int goal = State.num(state.seed.get("hydrationGoalMl"));
            List<Object> portions = new ArrayList<>();
            int total = 0;
            for (int[] portion : me.hydration.getOrDefault(day, List.of())) {
                total += portion[1];
                portions.add(obj("UserHydrationPortion", "id", portion[0], "value", volume(portion[1])));
            }
            return obj("UserHydrationDay", "key", day.toString(), "date", day.toString(),
                    "goal", volume(goal), "value", volume(total), "portions", portions);
        }

        Map<String, Object> volume(int ml) {
            return obj("UserHydrationValue", "value", ml, "unit", "ml");
        }

        List<Object> calendar(State.User me, LocalDate from, LocalDate to) {
            List<Object> out = new ArrayList<>();
            if (from == null || to == null) return out;
            TreeMap<LocalDate, Integer> schedule = state.schedule(me);
            LocalDate today = State.today();
            for (LocalDate day = from; !day.isAfter(to) && out.size() < 800; day = day.plusDays(1)) {
                Integer workoutId = schedule.get(day);
                if (workoutId == null) {
                    boolean inProgram = !schedule.isEmpty() && !day.isBefore(me.programStart) && day.isBefore(state.programEnd(me));
                    out.add(obj("VideoWorkoutCalendarDay", "workoutDate", day.toString(),
                            "status", inProgram ? "RESTING_DAY" : "NO_WORKOUT_PLANNED",
                            "program", null, "workout", null, "exerciseCount", null, "workoutTime", null, "energyExpenditure", null));
                    continue;
                }
                Map<String, Object> workout = state.workouts.get(workoutId);
                String status = me.done.containsKey(day) ? "WORKOUT_COMPLETED"
                        : !me.hasWorkoutAccess(day) ? "NO_ACCESS"
                        : day.isBefore(today) ? "WORKOUT_NOT_COMPLETED" : "WORKOUT_PLANNED";
                out.add(obj("VideoWorkoutCalendarDay", "workoutDate", day.toString(), "status", status,
                        "program", obj("VideoWorkoutProgram", "id", me.programId, "name", state.programs.get(me.programId).get("name")),
                        "workout", obj("VideoWorkoutWorkout", "id", workoutId, "name", workout.get("name")),
                        "exerciseCount", state.workoutExercises(workout).size(),
                        "workoutTime", state.duration(workout),
                        "energyExpenditure", state.energy(workout)));
            }
            return out;
        }

        Map<String, Object> meMutation(State.User me) {
            return obj("UserMutation",
                    "hydrationDayAddPortion", (GraphQl.Resolver) args -> addPortion(me, args),
                    "hydrationDayRemoveLastPortion", (GraphQl.Resolver) args -> {
                        LocalDate day = state.removeLastPortion(me);
                        return day == null ? invalid("portion", "There is no portion to remove.") : hydrationDay(me, day);
                    },
                    "measurementGroupSave", (GraphQl.Resolver) args -> saveMeasurement(me, args),
                    "submitFeedback", (GraphQl.Resolver) args -> {
                        int rating = State.num(args.get("rating"));
                        if (rating < 1 || rating > 5) return invalid("rating", "Rating must be between 1 and 5.");
                        me.feedback.add(new LinkedHashMap<>(args));
                        return success();
                    },
                    "saveOnboardingSettings", (GraphQl.Resolver) args -> saveOnboarding(me, args),
                    "trainingRestrictionAcceptance", (GraphQl.Resolver) args -> {
                        Object restriction = args.get("restriction");
                        if (restriction != null && !"PREGNANCY".equals(restriction)) return invalid("restriction", "Unknown restriction.");
                        me.restriction = (String) restriction;
                        return success();
                    });
        }

        Map<String, Object> addPortion(State.User me, Map<String, Object> args) {
            LocalDate day = State.date(args.get("date"));
            int value = State.num(args.get("value"));
            Object unit = args.get("unit");
            if (day == null) return invalid("date", "Invalid date.");
            if (value <= 0) return invalid("value", "The portion must be greater than 0.");
            if (!"ml".equals(unit) && !"oz".equals(unit)) return invalid("unit", "Unknown unit.");
            state.addPortion(me, day, "oz".equals(unit) ? (int) Math.round(value * 29.5735) : value);
            return hydrationDay(me, day);
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> saveMeasurement(State.User me, Map<String, Object> args) {
            Map<String, Object> request = (Map<String, Object>) args.get("request");
            LocalDate day = request == null ? null : State.date(request.get("date"));
            Map<String, Object> weight = request == null ? null : (Map<String, Object>) request.get("weight");
            if (day == null || weight == null || weight.get("value") == null) return invalid("weight", "Date and weight are required.");
            me.weights.add(weightEntry(day, weight));
            return obj("UserMeasurementGroup");
        }

        Map<String, Object> weightEntry(LocalDate day, Map<String, Object> weight) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("date", day);
            entry.put("unit", weight.get("unit"));
            entry.put("value", weight.get("value"));
            return entry;
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> saveOnboarding(State.User me, Map<String, Object> args) {
            args.forEach((key, value) -> {
                if (value != null) me.onboarding.put(key, value);
            });
            if (args.get("weight") != null) {
                me.weights.remove(me.startingWeight);
                me.startingWeight = weightEntry(State.today(), (Map<String, Object>) args.get("weight"));
                me.weights.add(me.startingWeight);
            }
            if (args.get("goalWeight") != null) me.goalWeight = (Map<String, Object>) args.get("goalWeight");
            if (args.get("sex") != null) me.isFemale = "female".equals(args.get("sex")) ? 1 : 0;
            if (args.get("birthDate") != null) me.birthDate = String.valueOf(args.get("birthDate")).substring(0, 10);
            return success();
        }

        // ---- trainings ----

        Map<String, Object> videoWorkout() {
            return obj("VideoWorkout",
                    "categories", categories(),
                    "activeProgram", (GraphQl.Resolver) args -> user().programId == null ? null : program(state.programs.get(user.programId)),
                    "programDetails", (GraphQl.Resolver) args -> programDetails(State.num(args.get("programId"))),
                    "workoutDays", (GraphQl.Resolver) args -> {
                        List<Object> days = new ArrayList<>();
                        for (LocalDate day : state.schedule(user()).keySet()) days.add(day.toString());
                        return days;
                    },
                    "workoutDetails", (GraphQl.Resolver) args -> workoutDetails(user(), State.date(args.get("workoutDate"))),
                    "trainings", (GraphQl.Resolver) args -> trainings(user(), State.date(args.get("workoutDate"))));
        }

        @SuppressWarnings("unchecked")
        List<Object> categories() {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> category : state.list("categories")) {
                Map<String, Object> appearance = (Map<String, Object>) category.get("appearance");
                List<Object> programs = new ArrayList<>();
                for (int id : State.ids(category.get("programs"))) programs.add(program(state.programs.get(id)));
                out.add(obj("VideoWorkoutCategory", "id", category.get("id"), "name", category.get("name"),
                        "appearance", obj("VideoWorkoutCategoryAppearance", "style", appearance.get("style"), "size", appearance.get("size")),
                        "programs", programs, "hasRecommended", category.get("hasRecommended")));
            }
            return out;
        }

        Map<String, Object> program(Map<String, Object> program) {
            List<Object> tags = new ArrayList<>();
            for (int id : State.ids(program.get("tags"))) {
                Map<String, Object> tag = state.tags.get(id);
                tags.add(obj("VideoWorkoutTag", "id", id, "name", tag.get("name"), "icon", media(tag.get("icon")), "backgroundColor", tag.get("backgroundColor")));
            }
            List<Object> filters = new ArrayList<>();
            for (int id : State.ids(program.get("filters"))) filters.add(obj("VideoWorkoutFilter", "id", id, "name", state.filters.get(id).get("name")));
            Set<Integer> equipment = new LinkedHashSet<>();
            int seconds = 0;
            List<Integer> workouts = State.ids(program.get("workouts"));
            for (int id : workouts) {
                seconds += state.duration(state.workouts.get(id));
                for (int exercise : state.workoutExercises(state.workouts.get(id))) equipment.addAll(State.ids(state.exercises.get(exercise).get("equipment")));
            }
            return obj("VideoWorkoutProgram", "id", program.get("id"), "name", program.get("name"), "image", media(program.get("image")),
                    "type", program.get("type"), "difficulty", program.get("difficulty"), "tags", tags, "filters", filters,
                    "minDaysPerWeek", program.get("minDaysPerWeek"), "maxDaysPerWeek", program.get("maxDaysPerWeek"),
                    "lengthWeeks", obj("VideoWorkoutProgramLength", "minProgramLengthWeeks", program.get("minLengthWeeks"),
                            "maxProgramLengthWeeks", program.get("maxLengthWeeks")),
                    "averageDuration", workouts.isEmpty() ? 0 : Math.round(seconds / 60f / workouts.size()),
                    "restrictions", program.get("restrictions"), "equipment", equipment(equipment));
        }

        List<Object> equipment(Iterable<Integer> ids) {
            List<Object> out = new ArrayList<>();
            for (int id : ids) {
                Map<String, Object> item = state.equipment.get(id);
                out.add(obj("VideoWorkoutEquipment", "id", id, "name", item.get("name"), "icon", media(item.get("icon")), "thumbnail", media(item.get("thumbnail"))));
            }
            return out;
        }

        Map<String, Object> programDetails(int programId) {
            Map<String, Object> program = state.programs.get(programId);
            if (program == null) return null;
            List<Object> workouts = new ArrayList<>();
            List<Integer> workoutIds = new ArrayList<>();
            for (int id : new LinkedHashSet<>(State.ids(program.get("workouts")))) {
                workouts.add(workout(state.workouts.get(id), programId));
                workoutIds.add(id);
            }
            return obj("VideoWorkoutProgramDetails", "description", program.get("description"), "workouts", workouts,
                    "assets", (GraphQl.Resolver) args -> assets(program, workoutIds, (String) args.get("type")));
        }

        /** The program's media of one type: images, audio or video of the program and of its workouts' exercises. */
        @SuppressWarnings("unchecked")
        List<Object> assets(Map<String, Object> program, List<Integer> workoutIds, String type) {
            Set<Object> names = new LinkedHashSet<>();
            if ("image".equals(type)) names.add(program.get("image"));
            if ("audio".equals(type)) names.addAll((List<Object>) program.get("audio"));
            for (int workoutId : workoutIds) {
                Map<String, Object> workout = state.workouts.get(workoutId);
                if ("image".equals(type)) names.add(workout.get("image"));
                for (int id : state.workoutExercises(workout)) names.add(state.exercises.get(id).get(type));
            }
            names.remove(null);
            List<Object> out = new ArrayList<>();
            int index = 1;
            for (Object name : names) out.add(obj("VideoWorkoutAsset", "id", index++, "title", name, "url", media(name), "type", type));
            return out;
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> workout(Map<String, Object> workout, int programId) {
            List<Object> groups = new ArrayList<>();
            int position = 0;
            for (Object item : (List<Object>) workout.get("groups")) {
                Map<String, Object> group = (Map<String, Object>) item;
                List<Object> exercises = new ArrayList<>();
                for (int id : State.ids(group.get("exercises"))) exercises.add(exercise(state.exercises.get(id), group, ++position));
                groups.add(obj("VideoWorkoutExerciseGroup", "id", group.get("id"), "name", group.get("name"), "type", group.get("type"),
                        "exercises", exercises, "exampleExercises", exercises));
            }
            return obj("VideoWorkoutWorkout", "id", workout.get("id"), "programId", programId, "name", workout.get("name"),
                    "description", workout.get("description"), "type", workout.get("type"), "image", media(workout.get("image")),
                    "duration", state.duration(workout), "exercisesCount", state.workoutExercises(workout).size(),
                    "exampleExerciseGroups", groups, "exerciseGroups", groups);
        }

        Map<String, Object> exercise(Map<String, Object> exercise, Map<String, Object> group, int position) {
            String video = media(exercise.get("video"));
            return obj("VideoWorkoutExercise", "id", exercise.get("id"), "groupExerciseId", position,
                    "uniqueId", group.get("id") + "-" + position, "type", exercise.get("type"), "name", exercise.get("name"),
                    "description", exercise.get("description"), "image", media(exercise.get("image")),
                    "duration", exercise.get("duration"), "previewDuration", exercise.get("previewDuration"),
                    "energyExpenditure", exercise.get("energyExpenditure"), "previewVideo", List.of(video),
                    "equipment", equipment(State.ids(exercise.get("equipment"))),
                    "audios", List.of(obj("VideoWorkoutAudio", "url", media(exercise.get("audio")), "start", 0, "type", "exercise_start")),
                    "videos", List.of(obj("VideoWorkoutVideo", "data", List.of(video), "repeat", exercise.get("repeat"), "description", exercise.get("description"))));
        }

        Map<String, Object> workoutDetails(State.User me, LocalDate day) {
            Integer workoutId = day == null ? null : state.schedule(me).get(day);
            if (workoutId == null) return null;
            Map<String, Object> program = state.programs.get(me.programId);
            Map<String, Object> details = workout(state.workouts.get(workoutId), me.programId);
            Map<String, Object> done = me.done.get(day);
            details.put("__typename", "VideoWorkoutWorkoutDetails");
            details.put("workoutDoneAt", done == null ? null : done.get("doneAt"));
            details.put("exercisesSkipped", done == null ? null : done.get("skipped"));
            details.put("initialAudio", media(((List<?>) program.get("audio")).get(0)));
            details.put("programTitle", program.get("name"));
            details.put("assets", (GraphQl.Resolver) args -> assets(Map.of("audio", List.of()), List.of(workoutId), (String) args.get("type")));
            return details;
        }

        List<Object> trainings(State.User me, LocalDate day) {
            Map<String, Object> details = workoutDetails(me, day);
            if (details == null) return List.of();
            List<Object> groups = new ArrayList<>();
            for (Object group : (List<?>) details.get("exerciseGroups")) {
                List<Object> videos = new ArrayList<>();
                for (Object exercise : (List<?>) ((Map<?, ?>) group).get("exercises")) videos.addAll((List<?>) ((Map<?, ?>) exercise).get("previewVideo"));
                groups.add(obj("VideoWorkoutTrainingGroup", "videos", videos));
            }
            return List.of(obj("VideoWorkoutTraining", "workoutDate", day.toString(), "description", details.get("description"),
                    "exerciseGroups", (GraphQl.Resolver) args -> groups));
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> markDone(State.User me, Map<String, Object> args) {
            LocalDate day = State.date(args.get("workoutDate"));
            if (me.programId == null || me.programId != State.num(args.get("programId"))) {
                return invalid("programId", "This is not your active program.");
            }
            if (day == null || !state.schedule(me).containsKey(day)) return invalid("workoutDate", "No workout is planned for this day.");
            if (args.get("doneAt") == null) return invalid("doneAt", "The time of the workout is required.");
            Map<String, Object> done = new LinkedHashMap<>();
            done.put("doneAt", args.get("doneAt"));
            done.put("skipped", args.get("skippedExerciseIds") == null ? List.of() : new ArrayList<>((List<Object>) args.get("skippedExerciseIds")));
            me.done.put(day, done);
            return success();
        }

        // ---- sale and articles ----

        List<Object> variants(String tag) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> product : state.list("products")) {
                if (!((List<?>) product.get("tags")).contains(tag == null ? "default" : tag)) continue;
                out.add(obj("SaleProductVariant", "id", product.get("id"), "name", product.get("title"),
                        "variantName", product.get("variantName"), "purchaseId", product.get("purchaseId"),
                        "shortPromo", product.get("shortPromo"),
                        "saleProduct", obj("SaleProduct", "type", product.get("type"), "productCardTitle", product.get("title"),
                                "lengthLabel", product.get("lengthLabel"), "duration", product.get("duration"),
                                "trialDuration", product.get("trialDuration"), "isBestseller", product.get("isBestseller"),
                                "isSubscription", State.num(product.get("isSubscription")) == 1,
                                "shortDescription", product.get("subtitle"), "longDescription", product.get("subtitle"),
                                "category", obj("SaleProductCategory", "name", product.get("category")),
                                "price", obj("SaleProductPrice", "regular", obj("Money", "amount", product.get("price"), "currency", product.get("currency"))))));
            }
            return out;
        }

        List<Object> articles() {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> article : state.list("articles")) {
                out.add(obj("ArticleFeed", "id", article.get("id"), "title", article.get("title"), "slug", article.get("slug"),
                        "teaser", obj("ArticleTeaser", "markdown", article.get("markdown"), "html", "<p>" + article.get("markdown") + "</p>"),
                        "photoUrl", media(article.get("photo")),
                        "category", obj("ArticleCategory", "label", obj("ArticleLabel", "text", article.get("label"), "color", article.get("color")))));
            }
            return out;
        }
    }
}
