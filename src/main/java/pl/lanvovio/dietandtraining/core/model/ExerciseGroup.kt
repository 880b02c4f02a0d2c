/*
 * Groups exercise entries under a title and type; only programType is non-null.
 */
package pl.lanvovio.dietandtraining.core.model

data class ExerciseGroup(
    var title: String?,
    var type: Int?,
    var exercises: List<ExerciseDetails>?,
    var programType: String
)
