/*
 * Passes the training id, finished flag and day id unchanged to TrainingContinueEvent.
 */
package pl.lanvovio.dietandtraining.ui.analytics

class TrainingDayContinueEvent(trainingId: Int, finished: Boolean, trainingDayId: Int) : TrainingContinueEvent(trainingId, finished, trainingDayId) {
}
