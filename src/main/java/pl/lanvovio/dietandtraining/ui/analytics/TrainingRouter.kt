package pl.lanvovio.dietandtraining.ui.analytics

/**
 * Adds no members of its own; it only extends TrainingNavigation under another name.
 */
interface TrainingRouter : TrainingNavigation
