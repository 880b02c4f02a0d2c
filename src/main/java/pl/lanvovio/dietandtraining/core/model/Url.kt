/*
 * Wraps a single String; @JvmInline lets it compile to the bare String.
 */
package pl.lanvovio.dietandtraining.core.model

@JvmInline
value class Url(
    val url: String
)
