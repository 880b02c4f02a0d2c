/*
 * Maps each intensity level to its stored order and to the name sent to the server; orderOf turns
 * a stored order back into a level.
 */
package pl.lanvovio.dietandtraining.ui.workout.setup.programsettings.intensity;

/**
 * Workout intensity, in the order of the intensity rows on the settings screens (the stored
 * setting is that order). getName() is the value the server takes.
 */
public enum IntensityLevel {
    LOW(0, "low"),
    MEDIUM(1, "medium"),
    HIGH(2, "high");

    private final int order;
    private final String apiName;

    IntensityLevel(int order, String apiName) {
        this.order = order;
        this.apiName = apiName;
    }

    public int getOrder() {
        return order;
    }

    public String getName() {
        return apiName;
    }

    /**
     * An order with no level (e.g. -1, which programs without intensity rows pass) gives LOW.
     */
    public static IntensityLevel orderOf(int order) {
        // Linear search over the three constants; an unknown order such as 5 falls through to LOW,
        // so callers never get null.
        for (IntensityLevel level : values()) {
            if (level.order == order) {
                return level;
            }
        }
        return LOW;
    }
}
