/*
 * Onboarding step holding the chosen goal and an optional target weight; both fields are mutable.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

data class Purpose(
    var goal: Goal2,
    var targetWeight: Measurement.Weight?
) : OnboardingStep() {

    enum class Goal2 {
        WEIGHT_REDUCTION,
        WEIGHT_MAINTAINING,
        WEIGHT_INCREASE,
        INCREASING_MUSCLE_MASS,
        NOTHING
    }
}
