/*
 * Holds a user's profile, with helpers that tell whether the weight unit is known and whether the
 * weight has moved the way the goal needs.
 */
package pl.lanvovio.dietandtraining.health.model

import pl.lanvovio.dietandtraining.domain.hydration.model.HydrationUnit
import pl.lanvovio.dietandtraining.ui.onboarding.Purpose

data class ProfileData(
    val name: String?,
    val email: String?,
    val currentStreak: Int?,
    val longestStreak: Int?,
    val trainingsDone: Int?,
    val startWeight: Int,
    var currentWeight: Int,
    val goalWeight: Int,
    val goalHydration: Int,
    val currentHydration: Int,
    val goal: Purpose.Goal2,
    val hydrationUnit: HydrationUnit,
    val unit: WeightUnit,
    val achievements: List<Any>? = emptyList(),
    private var article: Article? = null
) {

    fun hasKnownUnit() = unit != WeightUnit.UNKNOWN

    /**
     * With start 80 and current 78, WEIGHT_REDUCTION gives true and both increase goals give
     * false. Any other goal gives true whatever the weights. The result follows later changes to
     * the mutable currentWeight.
     */
    fun hasMovedTowardGoal(): Boolean =
        when (goal) {
            // Equal weights count as no move for increase, muscle gain and reduction.
            Purpose.Goal2.WEIGHT_INCREASE, Purpose.Goal2.INCREASING_MUSCLE_MASS -> currentWeight > startWeight
            Purpose.Goal2.WEIGHT_REDUCTION -> currentWeight < startWeight
            else -> true
        }

    class Article
}
