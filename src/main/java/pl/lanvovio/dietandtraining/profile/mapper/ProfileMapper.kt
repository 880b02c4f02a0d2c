/*
 * Maps the profile-details query result into the ProfileData model the app shows. It returns null
 * when there is no signed-in user. Missing numbers become 0, and the diet mode is translated into
 * an onboarding goal by a private exhaustive mapping.
 */
package pl.lanvovio.dietandtraining.profile.mapper

import java.util.Locale
import pl.lanvovio.dietandtraining.health.model.ProfileData
import pl.lanvovio.dietandtraining.health.model.WeightUnit
import pl.lanvovio.dietandtraining.domain.hydration.model.HydrationUnit
import pl.lanvovio.dietandtraining.profile.ProfileDetailsQuery
import pl.lanvovio.dietandtraining.type.DietGoal
import pl.lanvovio.dietandtraining.ui.onboarding.Purpose

object ProfileMapper {
  fun toDietProfile(data: ProfileDetailsQuery.Data): ProfileData? {
    // With no me object there is no profile to build, so callers must handle null.
    val me = data.me ?: return null
    // startWeight falls back from the first measurement since the diet began, to the first
    // measurement ever, and then to 0. toInt drops any fraction, so 72.9 becomes 72. The hydration
    // unit must match an enum name exactly or it defaults to ML. The weight unit is upper-cased
    // first, so "kg" matches a constant named KG, and anything unmatched becomes UNKNOWN.
    return ProfileData(
      name = me.name,
      email = me.email,
      currentStreak = me.videoWorkout?.currentStreak,
      longestStreak = me.videoWorkout?.longestStreak,
      trainingsDone = me.videoWorkout?.workoutsDone,
      startWeight = me.firstMeasurementSinceStartingDiet?.weight?.firstOrNull()?.value?.toInt() ?: me.firstMeasurement?.weight?.firstOrNull()?.value?.toInt() ?: 0,
      currentWeight = me.lastMeasurement?.weight?.firstOrNull()?.value?.toInt() ?: 0,
      goalWeight = me.goalWeight?.value?.toInt() ?: 0,
      goalHydration = me.hydrationDay?.goal?.value?.toInt() ?: 0,
      currentHydration = me.hydrationDay?.value?.value?.toInt() ?: 0,
      goal = mapGoalToPurpose(me.diet?.mode),
      hydrationUnit = me.hydrationDay?.value?.unit?.let { u -> HydrationUnit.values().firstOrNull { it.name == u.name } } ?: HydrationUnit.ML,
      unit = me.goalWeight?.unit?.let { u -> WeightUnit.values().firstOrNull { it.name == u.uppercase(Locale.ROOT) } } ?: WeightUnit.UNKNOWN
    )
  }

  private fun mapGoalToPurpose(goal: DietGoal?): Purpose.Goal2 {
    // This when is exhaustive with no else branch. A new DietGoal constant will stop the build
    // until it is mapped here.
    return when (goal) {
      DietGoal.SLIMMING -> Purpose.Goal2.WEIGHT_REDUCTION
      DietGoal.STABILIZATION -> Purpose.Goal2.WEIGHT_MAINTAINING
      DietGoal.PUT_ON_WEIGHT -> Purpose.Goal2.WEIGHT_INCREASE
      DietGoal.GAIN_MUSCLE_MASS -> Purpose.Goal2.INCREASING_MUSCLE_MASS
      DietGoal.UNKNOWN__ -> Purpose.Goal2.NOTHING
      null -> Purpose.Goal2.NOTHING
    }
  }
}
