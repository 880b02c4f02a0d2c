package pl.lanvovio.dietandtraining.core.model

/**
 * Audio cue of an exercise. typeSlug holds the cue type name, the same text an AudioEntity keeps.
 */
data class Audio(var url: String?,
                 var start: Int?,
                 var typeSlug: String?) {

    companion object {
        const val TYPE_EXERCISE_START: String = "EXERCISE_START"
        const val TYPE_EXERCISE_END: String = "EXERCISE_END"
    }
}
