/*
 * Binds one equipment item and writes its name with a trailing comma, except on the last row.
 * Together, the rows read as a comma-separated list.
 */
package pl.lanvovio.dietandtraining.ui.workoutdetail.adapter

import androidx.recyclerview.widget.RecyclerView
import pl.lanvovio.dietandtraining.binding.EquipmentItemBinding
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExerciseEquipment

class EquipmentViewHolder(private val binding: EquipmentItemBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(equipments: List<TrainingExerciseEquipment>, position: Int) {
        binding.equipment = equipments[position]
        // For [Mat, Band, Rope], positions 0 and 1 show "Mat, " and "Band, ", and position 2 shows
        // "Rope".
        binding.nameView.text = if (position == equipments.size - 1) {
            binding.equipment?.name
        } else {
            binding.equipment?.name + ", "
        }
        // Applies the data binding at once, so a recycled row does not briefly show the previous
        // item.
        binding.executePendingBindings()
    }
}
