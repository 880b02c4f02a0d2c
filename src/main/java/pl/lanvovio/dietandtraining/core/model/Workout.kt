package pl.lanvovio.dietandtraining.core.model

/**
 * One entry of a program's workout list. No field of it is read by the app.
 */
class Workout
