/*
 * States that a calendar event can carry.
 */
package pl.lanvovio.dietandtraining.domain.calendar.model

enum class EventStatus {
    WORKOUT_PLANNED,
    WORKOUT_NOT_COMPLETED,
    WORKOUT_COMPLETED,
    RESTING_DAY,
    NO_WORKOUT_PLANNED,
    NO_ACCESS

}
