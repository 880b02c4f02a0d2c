/*
 * Maps raw status strings onto enum constants, and falls back to UNKNOWN__ for any string that
 * matches no constant's rawValue.
 */
package pl.lanvovio.dietandtraining.type

enum class TrainingDayStatus(val rawValue: String) {

  WORKOUT_COMPLETED("WORKOUT_COMPLETED"),
  WORKOUT_NOT_COMPLETED("WORKOUT_NOT_COMPLETED"),
  WORKOUT_PLANNED("WORKOUT_PLANNED"),
  RESTING_DAY("RESTING_DAY"),
  NO_WORKOUT_PLANNED("NO_WORKOUT_PLANNED"),
  NO_ACCESS("NO_ACCESS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): TrainingDayStatus {
      // This is a linear scan with an exact, case-sensitive comparison, so for example
      // "workout_planned" yields UNKNOWN__.
      for (enum in values()) {
        if (enum.rawValue == rawValue) {
          return enum
        }
      }
      return UNKNOWN__
    }
  }
}
