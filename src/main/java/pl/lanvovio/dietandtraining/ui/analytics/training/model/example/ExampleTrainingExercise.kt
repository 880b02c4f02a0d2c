/*
 * Sample exercise for display, holding its text, image and preview video list. Its kind, durations
 * and energy figure are private, and only the duration reaches callers, as clock text from
 * formatDuration.
 */
package pl.lanvovio.dietandtraining.ui.analytics.training.model.example

import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.ExerciseKind

data class ExampleTrainingExercise(private val id: Int,
                                   val name: String,
                                   private val type: ExerciseKind,
                                   val description: String,
                                   val image: String,
                                   private val previewDuration: Int,
                                   private val duration: Int,
                                   val previewVideo: List<String>,
                                   private val energyExpenditure: Int) {

    /**
     * Turns duration seconds into zero-padded "mm:ss". For example, 125 gives minutes 2 and
     * seconds 5, so "02:05". Minutes do not wrap into hours, so 3725 gives "62:05".
     */
    fun formatDuration(): String {
        val minutes = duration / 60
        val formatedMinutes = if (minutes < 10) "0" + minutes.toString() else minutes.toString()
        // Remainder after taking out whole minutes, so it is 0 to 59 for non-negative input.
        val seconds = duration - minutes * 60
        val formatedSeconds = if (seconds < 10) "0" + seconds.toString() else seconds.toString()
        return "$formatedMinutes:$formatedSeconds"
    }
}
