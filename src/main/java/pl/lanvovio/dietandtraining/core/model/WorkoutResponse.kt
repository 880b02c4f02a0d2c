/*
 * Pairs a nullable Program with nullable WorkoutDetails; either may be null.
 */
package pl.lanvovio.dietandtraining.core.model

data class WorkoutResponse (var program:Program?, var workout:WorkoutDetails?) {
}
