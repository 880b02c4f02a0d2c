/*
 * Stateless singleton subclass of TrainingPlanEvent; every use shares this instance.
 */
package pl.lanvovio.dietandtraining.ui.analytics

object TrainingPlanClosedEvent :
    TrainingPlanEvent()
