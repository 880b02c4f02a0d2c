/*
 * Holds a program id and its workouts keyed by string.
 */
package pl.lanvovio.dietandtraining.core.model

data class CurrentProgram(var programId: Int?,
                          var workouts: HashMap<String, WorkoutDetails>?)
