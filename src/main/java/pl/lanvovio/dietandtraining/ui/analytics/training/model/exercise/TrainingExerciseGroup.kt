/*
 * Named, typed group of ordered exercises with a repeat count.
 */
package pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise

data class TrainingExerciseGroup(val id: Int,
                                 val name: String,
                                 val type: ExerciseGroupType,
                                 val exercises: List<TrainingExercise>,
                                 val repeatCounter: Int) {
    /**
     * True only for two or more; 1, 0 or negative counts give false.
     */
    fun hasRepeats(): Boolean {
        return repeatCounter > 1
    }
}
