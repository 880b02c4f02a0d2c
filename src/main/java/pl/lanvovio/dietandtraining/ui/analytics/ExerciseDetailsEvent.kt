/*
 * Forwards all five training and exercise values to BaseExerciseEvent in the order it receives
 * them.
 */
package pl.lanvovio.dietandtraining.ui.analytics

class ExerciseDetailsEvent(trainingId: Int, trainingDayId: Int, continued: Boolean, exerciseName: String,
                           trainingDayName: String) : BaseExerciseEvent(trainingId, trainingDayId, continued, exerciseName, trainingDayName) {
}
