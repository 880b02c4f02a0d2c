/*
 * Passes its training id and selected flag unchanged to CategoryWorkoutSelectEvent.
 */
package pl.lanvovio.dietandtraining.ui.analytics

class ProgramWorkoutScreen(trainingId: Int, selected: Boolean) : CategoryWorkoutSelectEvent(
    trainingId = trainingId, selected =  selected
)
