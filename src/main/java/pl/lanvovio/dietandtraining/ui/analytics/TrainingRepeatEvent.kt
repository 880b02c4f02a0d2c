/*
 * Concrete repeat-tap event; all of its bundle content comes from BaseTrainingRepeat.
 */
package pl.lanvovio.dietandtraining.ui.analytics

class TrainingRepeatEvent(trainingId: Int, finished: Boolean, dayId: Int) : BaseTrainingRepeat(trainingId, finished, dayId)
