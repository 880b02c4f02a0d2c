/*
 * One audio cue: its file URL, start time and cue type.
 */
package pl.lanvovio.dietandtraining.ui.analytics.training.model

data class TrainingAudio(
    val url: String,
    val startTime: Int,
    val type: AudioCueType
)
