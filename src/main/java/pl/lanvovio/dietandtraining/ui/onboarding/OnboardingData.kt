/*
 * Holds one instance of each onboarding step type, which OnboardingSubmitter assembles before
 * building the save mutation.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

data class OnboardingData(
    val gender: Gender,
    val bodyArea: BodyArea,
    val measurements: Measurements,
    val dietType: DietType,
    val purpose: Purpose,
    val meal: Meal,
    val bonus: Bonus
)
