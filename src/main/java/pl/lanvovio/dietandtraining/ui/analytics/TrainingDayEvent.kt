/*
 * Passes both ids unchanged to PlayerSettingsEvent and adds nothing else.
 */
package pl.lanvovio.dietandtraining.ui.analytics

class TrainingDayEvent(trainingId: Int, trainingDayId: Int) : PlayerSettingsEvent(trainingId, trainingDayId) {
}
