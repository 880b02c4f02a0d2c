/*
 * Concrete form of BaseTrainingSelectAccept, adding nothing beyond the training id.
 */
package pl.lanvovio.dietandtraining.ui.analytics

class TrainingSelectAccepted(trainingId: Int) : BaseTrainingSelectAccept(trainingId)
