/*
 * Stateless singleton subclass of TrainingMainEvent, so every reference shares one instance.
 */
package pl.lanvovio.dietandtraining.ui.analytics

object TrainingMainClosedEvent :
    TrainingMainEvent()
