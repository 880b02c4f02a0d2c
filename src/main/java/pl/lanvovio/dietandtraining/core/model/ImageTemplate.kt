/*
 * Pairs an image's thumbnail URL with its full-size URL, both non-null.
 */
package pl.lanvovio.dietandtraining.core.model

data class ImageTemplate(
    val thumbnailUrl: String,
    val url: String
)
