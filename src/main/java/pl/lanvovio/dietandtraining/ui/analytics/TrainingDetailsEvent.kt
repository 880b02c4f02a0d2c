/*
 * Passes both ids unchanged to TrainingDetailsScreen and adds nothing else.
 */
package pl.lanvovio.dietandtraining.ui.analytics

class TrainingDetailsEvent(trainingId: Int, trainingDayId: Int) : TrainingDetailsScreen(trainingId, trainingDayId) {
}
