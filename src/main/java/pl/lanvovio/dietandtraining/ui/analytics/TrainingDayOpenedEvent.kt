/*
 * Passes the training id and day id unchanged to BaseTrainingDay.
 */
package pl.lanvovio.dietandtraining.ui.analytics

class TrainingDayOpenedEvent(trainingId: Int, dayId: Int) : BaseTrainingDay(trainingId, dayId) {}
