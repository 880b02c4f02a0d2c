/*
 * Groups a category's id, editable name, program list, appearance and recommended flag.
 */
package pl.lanvovio.dietandtraining.ui.program.model

data class TrainingProgramCategory(
        val id: Int,
        var name: String,
        var programs: List<TrainingProgramMetadata>,
        var appearance: CategoryAppearance,
        var hasRecommended: Boolean
)
