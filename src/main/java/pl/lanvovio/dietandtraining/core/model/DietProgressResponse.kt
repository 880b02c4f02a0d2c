/*
 * Pairs a kind string with its non-null list of image templates.
 */
package pl.lanvovio.dietandtraining.core.model

data class DietProgressResponse(
        val kind: String,
        val templates: List<ImageTemplate>)
