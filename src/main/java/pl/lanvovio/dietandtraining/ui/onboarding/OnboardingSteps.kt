/*
 * Process-wide mutable list of default onboarding steps, kept in a companion object in the same
 * order as the seven non-CS pager pages.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

class OnboardingSteps {
    companion object {
        var steps: List<OnboardingStep> = listOf(
            Gender(Gender.Sex.NOTHING),
            BodyArea(),
            Measurements(null, null, null, null),
            DietType(DietType.Diet.NOTHING),
            Purpose(Purpose.Goal2.NOTHING, null),
            Meal(50, 50),
            Bonus()
        )

        /**
         * Swaps in fresh default instances, dropping any values set on the old ones.
         */
        fun resetSteps() {
            steps = listOf(
                Gender(Gender.Sex.NOTHING),
                BodyArea(),
                Measurements(null, null, null, null),
                DietType(DietType.Diet.NOTHING),
                Purpose(Purpose.Goal2.NOTHING, null),
                Meal(50, 50),
                Bonus()
            )
        }
    }
}
