/*
 * Onboarding step holding the chosen sex; index() maps MALE to 1 and FEMALE or NOTHING to 2.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

data class Gender(var gender: Sex) : OnboardingStep() {
    enum class Sex {
        FEMALE,
        MALE,
        NOTHING
    }

    fun index() = when (gender) {
        Sex.MALE -> 1
        else -> 2
    }
}
