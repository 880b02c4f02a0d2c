package pl.lanvovio.dietandtraining.ui.analytics.training.model

/**
 * Model reprezentujący jeden dzień planu treningowego.
 */
data class TrainingPlanDay(
    val programName: String,
    val day: TrainingDay
)
