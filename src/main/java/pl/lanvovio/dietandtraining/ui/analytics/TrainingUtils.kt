package pl.lanvovio.dietandtraining.ui.analytics

/**
 * Empty class with no members, constructor parameters or declared supertype.
 */
class TrainingUtils
