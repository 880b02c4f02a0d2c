/*
 * Holds one workout of a program with its exercise groups and audio, image and video files, and
 * turns second counts into minutes in two ways.
 */
package pl.lanvovio.dietandtraining.ui.analytics.training.model

import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExercise
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExerciseGroup
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingFile
import java.util.Date

/**
 * Model treningu
 */
data class TrainingDay(
    val programId: Int,
    val programName: String,
    val trainingId: Int,
    val name: String,
    val description: String,
    val duration: Int,
    val workoutDoneAt: Date?,
    val exercisesSkipped: List<String>?,
    val image: String,
    val initialAudio: String,
    val exerciseGroups: List<TrainingExerciseGroup>?,
    val audio: List<TrainingFile>,
    val images: List<TrainingFile>,
    val video: List<TrainingFile>
) {
    /** Szacowana długość w minutach */
    private val estimatedMinutes: Int = estimateMinutes(this)

    /**
     * Runs during construction; it flattens every group's exercises and sums their durations, so
     * null groups give 0, and the result is not part of the data class equality.
     */
    private fun estimateMinutes(day: TrainingDay): Int {
        val all = mutableListOf<TrainingExercise>()
        (day.exerciseGroups ?: emptyList()).forEach { group -> all.addAll(group.exercises) }
        val sum = all.map { it.duration }.sum()
        // Integer division rounds down, so 150 seconds gives 2 minutes.
        return sum / 60
    }

    /**
     * Rounds up instead: a duration of 150 gives 3 and 0 gives 0.
     */
    val durationMinutes: Int
        get() = kotlin.math.ceil(duration / 60f).toInt()
}
