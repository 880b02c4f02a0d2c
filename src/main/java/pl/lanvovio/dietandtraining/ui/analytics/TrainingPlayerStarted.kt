/*
 * Concrete event handing its id unchanged to TrainingPlayerScreen, adding nothing.
 */
package pl.lanvovio.dietandtraining.ui.analytics

class TrainingPlayerStarted(id: Int) : TrainingPlayerScreen(id)
