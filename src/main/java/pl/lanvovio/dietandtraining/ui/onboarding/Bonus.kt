/*
 * Onboarding step holding the chosen bonus goals, defaulting to an empty insertion-ordered set.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import java.util.LinkedHashSet

/**
 * The declared type is a read-only Set, so updates replace the whole set through the var.
 */
data class Bonus(var goals: Set<BonusGoal> = LinkedHashSet()) : OnboardingStep() {
    enum class BonusGoal {
        MOTIVATIONAL_SUPPORT,
        STRONG_WILL_EXERCISES,
        EXCHANGE_OF_MEALS_AND_INGREDIENTS,
        CONTACT_WITH_A_DIETITIAN,
        CELLULITE_STOP_GUIDE,
        OCCASIONAL_MENUS,
        OXY_365_ACCESS
    }
}
