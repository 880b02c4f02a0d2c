/*
 * Lists three ways to resolve a conflict with existing data.
 */
package pl.lanvovio.dietandtraining.data.offline

enum class ConflictPolicy {
    OVERWRITE_EXISTING,
    ADD_NEW,
    IGNORE
}
