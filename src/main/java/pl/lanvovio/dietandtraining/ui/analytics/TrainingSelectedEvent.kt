/*
 * Concrete event that forwards its training id unchanged to TrainingSelectEvent.
 */
package pl.lanvovio.dietandtraining.ui.analytics

class TrainingSelectedEvent(trainingId: Int) : TrainingSelectEvent(trainingId)
