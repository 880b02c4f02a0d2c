/*
 * Stateless singleton subclass of TrainingEndEvent; all references share one instance.
 */
package pl.lanvovio.dietandtraining.ui.analytics

object TrainingOpenedEvent :
    TrainingEndEvent()
