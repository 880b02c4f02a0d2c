/*
 * Concrete event forwarding its training id to TrainingPlanFinishedEvent by name.
 */
package pl.lanvovio.dietandtraining.ui.analytics

class TrainingPlanFinishedDetail(trainingId: Int) :
    TrainingPlanFinishedEvent(trainingId = trainingId)
