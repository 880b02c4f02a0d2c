package pl.lanvovio.dietandtraining.ui.program.model

/**
 * Holds the active program, which is null when none is active, alongside the category list.
 */
data class TrainingPrograms(
    val activeProgram: TrainingProgramMetadata?,
    val categories: List<TrainingProgramCategory>
)
