/*
 * One exercise or break in a training session, with media, equipment and durations set at
 * creation. It also has four mutable state fields: completed, skipped, in series and item
 * position. These start as false, false, false and null. Because they are primary-constructor
 * properties of a data class, they count in equals, hashCode and copy, so changing one changes
 * equality with other instances.
 */
package pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise

import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingAudio
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingVideo

data class TrainingExercise(val exerciseId: Int,
                            val uniqueId: String,
                            val name: String,
                            val description: String,
                            val type: ExerciseKind,
                            val icon: String,
                            val previewDuration: Int,
                            val duration: Int,
                            val previewVideo: List<String>?,
                            val energyExpenditure: Int,
                            val equipment: List<TrainingExerciseEquipment>,
                            val videos: List<TrainingVideo>,
                            val audios: List<TrainingAudio>,
                            var isCompleted: Boolean = false,
                            var isSkipped: Boolean = false,
                            var isInSeries: Boolean = false,
                            var itemPosition: ItemPosition? = null) {

    /**
     * Preview and main durations added together, e.g. 30 + 10 gives 40. Both must use the same
     * unit.
     */
    fun getTotalDuration(): Int {
        return duration + previewDuration
    }
}
