/*
 * Lists the five kinds of value the dimension dialog can ask for.
 */
package pl.lanvovio.dietandtraining.ui.onboarding.dimensions

enum class DialogType {
    CURRENT_WEIGHT,
    TARGET_WEIGHT,
    HEIGHT,
    DATE_OF_BIRTH,
    WORKOUTS_PER_WEEK
}
