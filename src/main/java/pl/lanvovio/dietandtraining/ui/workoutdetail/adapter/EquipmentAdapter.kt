/*
 * Shows one workout's equipment in a RecyclerView, one row per item. It gives each holder the
 * whole list and the position, so a row can tell whether it is the last one.
 */
package pl.lanvovio.dietandtraining.ui.workoutdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lanvovio.dietandtraining.binding.EquipmentItemBinding
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExerciseEquipment

class EquipmentAdapter(private var equipments: List<TrainingExerciseEquipment>) :
    RecyclerView.Adapter<EquipmentViewHolder>() {


    /**
     * An empty list gives zero rows, which matches the fragment hiding the section.
     */
    override fun getItemCount(): Int = equipments.size

    override fun onBindViewHolder(holder: EquipmentViewHolder, position: Int) {
        // The full list is passed, not just one item, so the holder can compare the position
        // against the list size.
        holder.bind(equipments, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquipmentViewHolder {
        val p =
            EquipmentItemBinding.inflate(LayoutInflater.from(parent.context))
            return EquipmentViewHolder(p)
    }
}
