/*
 * A program's description paired with its list of example training days.
 */
package pl.lanvovio.dietandtraining.ui.analytics.training.model

import pl.lanvovio.dietandtraining.ui.analytics.training.model.example.ExampleTrainingDay

data class TrainingProgramDetails(
    val description: String,
    val trainingDays: List<ExampleTrainingDay>
)
