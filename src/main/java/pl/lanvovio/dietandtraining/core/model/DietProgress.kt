/*
 * Wraps a non-null list of diet progress entries.
 */
package pl.lanvovio.dietandtraining.core.model

data class DietProgress(val response: List<DietProgressResponse>)
