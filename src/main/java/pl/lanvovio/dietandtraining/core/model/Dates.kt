/*
 * Wraps a nullable list of workout dates kept as strings.
 */
package pl.lanvovio.dietandtraining.core.model

data class Dates(var workoutDates: List<String>?)
