/*
 * Passes both ids unchanged to MusicSelectEvent and adds nothing else.
 */
package pl.lanvovio.dietandtraining.ui.analytics

class TrainingMusicSelectEvent(trainingId: Int, trainingDayId: Int) : MusicSelectEvent(trainingId, trainingDayId) {
}
