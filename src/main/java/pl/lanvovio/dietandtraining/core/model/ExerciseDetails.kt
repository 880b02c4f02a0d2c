/*
 * Holds one exercise or break entry with nullable mutable fields, video and audio lists, and a
 * numeric type plus a slug string.
 */
package pl.lanvovio.dietandtraining.core.model

data class ExerciseDetails(
    var id: Int?,
    var title: String?,
    var duration: Int?,
    var durationWithPreview: Int?,
    var imageUrl: String?,
    var video: List<Video>?,
    var audio: List<Audio>?,
    var description: String?,
    var type: Int?,
    var typeSlug: String?
) {

    companion object {
        const val TYPE_EXERCISE: String = "exercise"
        const val TYPE_BREAK: String = "break"
    }
}
