/*
 * Concrete event passing its training id straight to TrainingPlanDetailsScreen.
 */
package pl.lanvovio.dietandtraining.ui.analytics

class TrainingPlanDetailsOpenedEvent(trainingId: Int) : TrainingPlanDetailsScreen(trainingId)
