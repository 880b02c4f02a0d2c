package pl.lanvovio.dietandtraining.core.model

/**
 * Video of an exercise; url may be null when the server sends none.
 */
data class Video(var url: String?,
                 var duration: Int?)
