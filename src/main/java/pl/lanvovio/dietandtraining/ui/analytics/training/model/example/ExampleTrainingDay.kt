/*
 * Sample training day for display: name, program type, image, exercise count and its example
 * exercise groups. The duration stays private and is shown only through formatDuration.
 */
package pl.lanvovio.dietandtraining.ui.analytics.training.model.example

import pl.lanvovio.dietandtraining.ui.program.model.ProgramType

data class ExampleTrainingDay(private val id: Int,
                              val name: String,
                              val type: ProgramType,
                              val image: String,
                              private val duration: Int,
                              val exercisesCount: Int,
                              val exampleExercisesGroups: List<ExampleTrainingExerciseGroup>) {

    /**
     * Whole minutes when at least one, with leftover seconds dropped, so 125 gives "2 min". Under
     * a minute, 45 gives "45 sec.".
     */
    fun formatDuration(): String {
        val minutes = duration / 60
        return if (minutes != 0) {
            minutes.toString() + " min"
        } else {
            // Here minutes is 0, so seconds equals duration.
            val seconds = duration - minutes * 60
            seconds.toString() + " sec."
        }
    }
}
