/*
 * Base adapter for the list of training days. It inflates the row binding and leaves the row
 * holders to subclasses. Subclasses use rotateArrow and animateExpansion to toggle a day's
 * details. After each toggle animation, the DayToggleListener gets the list's first row.
 */
package pl.lanvovio.dietandtraining.ui.program.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import pl.lanvovio.dietandtraining.binding.TrainingDayItemBinding
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.ui.analytics.training.model.example.ExampleTrainingDay

abstract class TrainingDayAdapter(
    protected val listener: DayToggleListener,
    protected val trainingDays: List<ExampleTrainingDay>
) : RecyclerView.Adapter<TrainingDayAdapter.DayViewHolder>() {

    /**
     * Toggles between 0 and 180 degrees, and any other starting angle animates to 0.
     */
    protected fun rotateArrow(imageView: View) {
        val rotation = if (imageView.rotation == 0f) 180f else 0f
        imageView.animate().rotation(rotation).start()
    }

    /**
     * Calls beginDelayedTransition before changing visibility so the change is animated and the
     * end callback fires. If the order were swapped, the change would happen without animation.
     */
    protected fun animateExpansion(
        parentView: ViewGroup,
        expandableView: View,
        listView: RecyclerView
    ) {
        // Bounds change over 150 ms, while the fade keeps its default duration.
        val transition = ChangeBounds().setDuration(150)
        val fade = Fade(Fade.OUT)
        val transitionSet = TransitionSet().addTransition(transition).addTransition(fade)

        TransitionManager.beginDelayedTransition(parentView, transitionSet.addListener(object :
            Transition.TransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                // Reports the list's first row after the animation.
                val firstRow = listView.getChildAt(0) ?: return
                // The visibility checked here is the state after the toggle below.
                if (expandableView.visibility == View.VISIBLE) {
                    listener.onDayExpanded(firstRow)
                } else {
                    listener.onDayCollapsed(firstRow)
                }
            }

            override fun onTransitionResume(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionStart(transition: Transition) {}
        }))

        // Toggles the visibility: any state other than VISIBLE, including INVISIBLE, is shown, and
        // VISIBLE is set gone.
        if (expandableView.visibility != View.VISIBLE) {
            expandableView.showView()
        } else {
            expandableView.setGone()
        }
    }

    /**
     * The row layout is inflated here, and the subclass supplies the holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val binding = TrainingDayItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return createViewHolder(binding)
    }

    abstract fun createViewHolder(itemBinding: TrainingDayItemBinding): DayViewHolder

    override fun getItemCount() = trainingDays.size

    /**
     * bind receives the whole day list plus a position instead of a single day.
     */
    abstract inner class DayViewHolder(itemBinding: TrainingDayItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        abstract fun bind(trainingDays: List<ExampleTrainingDay>, position: Int)
    }

    companion object {
        interface DayToggleListener {
            fun onDayCollapsed(view: View)

            fun onDayExpanded(view: View)
        }
    }

}
