/*
 * Holds one exercise row. It binds the exercise into the layout and wires taps on the card to the
 * listener.
 */
package pl.lanvovio.dietandtraining.ui.workoutdetail.adapter

import androidx.recyclerview.widget.RecyclerView
import pl.lanvovio.dietandtraining.binding.ExerciseItemBinding2
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExercise

class ExerciseViewHolder(
    workoutBinding: ExerciseItemBinding2,
    exerciseListener: ExerciseAdapter.OnExerciseClickListener?
) : RecyclerView.ViewHolder(workoutBinding.getRoot()) {

    private val binding = workoutBinding
    private val listener = exerciseListener

    fun bind(exercise: TrainingExercise) {
        binding.setItem(exercise)
        // The click handler is replaced on each bind, so a recycled row reports its current
        // exercise. A null listener makes the tap do nothing.
        binding.card.setOnClickListener {
            listener?.onExerciseClick(exercise)
        }
    }
}
