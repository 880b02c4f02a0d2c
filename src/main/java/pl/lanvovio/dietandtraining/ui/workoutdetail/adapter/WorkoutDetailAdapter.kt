/*
 * Single RecyclerView adapter for the workout detail list. Groups and exercises can be mixed
 * freely in one list. It hands view types, creation and binding to a delegate manager that holds
 * GroupAdapter and ExerciseAdapter. Each call forwards the current items list, so both delegates
 * always read the same data.
 */
package pl.lanvovio.dietandtraining.ui.workoutdetail.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class WorkoutDetailAdapter(
    activity: Activity?,
    items: List<*>,
    exerciseListener: ExerciseAdapter.OnExerciseClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A public var; swapping it changes what the delegates read, and RecyclerView redraws only
     * after a notify call.
     */
    var items = items

    private val delegatesManager = com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<*>>()

    init {
        // The !! makes a null activity or listener throw at construction, even though the
        // parameter types allow null.
        delegatesManager.addDelegate(GroupAdapter(activity!!))
        delegatesManager.addDelegate(ExerciseAdapter(activity, exerciseListener!!))
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The manager asks each delegate's isForViewType for this item and returns the view type
        // of the one that matches.
        return delegatesManager.getItemViewType(items, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Forwards the same list, so the delegate sees the item at this position.
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }
}
