/*
 * Place of an item in a run: first, middle, last, or sole item.
 */
package pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise

enum class ItemPosition {
    FIRST,
    MIDDLE,
    LAST,
    ONLY_ONE,
}
