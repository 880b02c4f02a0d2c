/*
 * Delegate for TrainingExercise entries in a mixed list. WorkoutDetailAdapter routes them here. It
 * creates exercise rows that share one click listener and binds each row to the exercise at its
 * position.
 */
package pl.lanvovio.dietandtraining.ui.workoutdetail.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lanvovio.dietandtraining.binding.ExerciseItemBinding2
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExercise

class ExerciseAdapter(
    activity: Activity,
    exerciseListener: OnExerciseClickListener
) : com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<*>>() {

    /**
     * Taken from the activity once and reused for every row it inflates.
     */
    private val inflater: LayoutInflater = activity.layoutInflater
    private val listener: OnExerciseClickListener = exerciseListener

    override fun isForViewType(items: List<*>, position: Int): Boolean {
        // The delegate manager uses this check to decide which rows this delegate creates and
        // binds.
        return items[position] is TrainingExercise
    }

    override fun onBindViewHolder(
        items: List<*>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts depend on the manager only routing positions for which isForViewType returned
        // true.
        val exercise: TrainingExercise = items[position] as TrainingExercise
        val viewHolder: ExerciseViewHolder = holder as ExerciseViewHolder
        viewHolder.bind(exercise)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false with the parent applies the parent's layout params without attaching the
        // view, because RecyclerView attaches it itself.
        val binding = ExerciseItemBinding2.inflate(inflater, parent, false)
        val listener = listener
        return ExerciseViewHolder(
            binding, listener
        )
    }

    interface OnExerciseClickListener {
        /**
         * Called with the exercise bound to the tapped card.
         */
        fun onExerciseClick(exercise: TrainingExercise)
    }

}
