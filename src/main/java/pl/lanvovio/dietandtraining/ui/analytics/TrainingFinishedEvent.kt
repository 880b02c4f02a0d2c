/*
 * Passes all three values unchanged to BaseTrainingFinished and adds nothing else.
 */
package pl.lanvovio.dietandtraining.ui.analytics

class TrainingFinishedEvent(trainingId: Int, finished: Boolean, trainingDayId: Int) : BaseTrainingFinished(trainingId, finished, trainingDayId) {
}
