/*
 * Holds the optional active program with its categories, and merges the categories' programs into
 * one list without repeated ids.
 */
package pl.lanvovio.dietandtraining.ui.program.model

/**
 * Keeps the first program seen for each id, in category then program order; e.g. ids [1,2] and
 * [2,3] give [1,2,3].
 */
fun List<TrainingProgramCategory>.distinctPrograms(): List<TrainingProgramMetadata> {
    val all = ArrayList<TrainingProgramMetadata>()
    this.forEach { category -> all.addAll(category.programs.toList()) }

    val ids = HashSet<Int>()
    val distinct = ArrayList<TrainingProgramMetadata>()
    for (program in all) {
        if (ids.add(program.id)) {
            distinct.add(program)
        }
    }

    return distinct
}

data class TrainingPrograms(
    val activeProgram: TrainingProgramMetadata?,
    val categories: List<TrainingProgramCategory>
)
