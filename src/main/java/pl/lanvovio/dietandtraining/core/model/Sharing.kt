/*
 * Immutable pair of a non-null image string and an integer thumbnail.
 */
package pl.lanvovio.dietandtraining.core.model

data class Sharing(
    val image: String,
    val thumbnail: Int
)
