/*
 * Delegate for TrainingExerciseGroup entries in the same mixed list as the exercises. It inflates
 * a group header row through data binding and binds the group at the given position. It has no
 * click handling; its only link to the other code is the delegate manager, which calls
 * isForViewType to pick it, then onCreateViewHolder and onBindViewHolder.
 */
package pl.lanvovio.dietandtraining.ui.workoutdetail.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lanvovio.dietandtraining.binding.ExerciseGroupItemBinding2
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExerciseGroup

class GroupAdapter(activity: Activity) : com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<*>>() {
    /**
     * Taken from the activity once and shared by every group row.
     */
    private val inflater: LayoutInflater = activity.layoutInflater
    override fun isForViewType(items: List<*>, position: Int): Boolean =
        items[position] is TrainingExerciseGroup

    /**
     * Nested view holder that only sets the group as the layout's data binding item.
     */
    class GroupViewHolder(groupBinding: ExerciseGroupItemBinding2) :
        RecyclerView.ViewHolder(groupBinding.root) {

        private val binding = groupBinding

        fun bind(trainingExerciseGroup: TrainingExerciseGroup) {
            binding.setItem(trainingExerciseGroup)
        }
    }

    override fun onBindViewHolder(
        items: List<*>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // These casts hold only because the manager calls this method for positions this delegate
        // claimed.
        val exercise: TrainingExerciseGroup = items[position] as TrainingExerciseGroup
        val viewHolder: GroupViewHolder = holder as GroupViewHolder
        viewHolder.bind(exercise)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches it.
        val v = ExerciseGroupItemBinding2.inflate(inflater, parent, false)
        return GroupViewHolder(v)
    }
}
