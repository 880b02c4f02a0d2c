/*
 * Passes the training id, finished flag and day id unchanged to TrainingDownloadEvent.
 */
package pl.lanvovio.dietandtraining.ui.analytics

class TrainingDownloadOption(trainingId: Int, finished: Boolean, trainingDayId: Int) : TrainingDownloadEvent(trainingId, finished, trainingDayId) {
}
