/*
 * Bundles example exercises into one group; ExampleTrainingDay holds a list of these.
 */
package pl.lanvovio.dietandtraining.ui.analytics.training.model.example

data class ExampleTrainingExerciseGroup(private val id: Int,
                                        val exercises: List<ExampleTrainingExercise>)
