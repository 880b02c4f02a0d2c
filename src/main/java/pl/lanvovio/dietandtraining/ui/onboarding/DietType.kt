/*
 * Onboarding step storing one selected Diet value, changeable through its var.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

data class DietType(var diet: Diet) : OnboardingStep() {
    enum class Diet {
        OXY,
        OXY_VEGE,
        OXY_VEGE_FISH,
        NOTHING
    }
}
