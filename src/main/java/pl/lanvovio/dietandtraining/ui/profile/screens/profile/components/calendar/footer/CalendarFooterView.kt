/*
 * A layout that shows exactly one footer for the selected calendar event. `setEvent` removes the
 * old footer and picks a holder from the event's status, its date and `mindfulnessEnabled`. The
 * holder inflates itself into this view and then fills itself in `bind`. The view acts as the
 * listener for the holders and turns their taps into calls on its own `Listener`.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.footer

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.LocalDate
import pl.lanvovio.dietandtraining.domain.calendar.model.CalendarEvent
import pl.lanvovio.dietandtraining.domain.calendar.model.EventStatus

class CalendarFooterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr),
    WorkoutPlannedFooterHolder.Listener,
    ActionFooterHolder.Listener, NoWorkoutPlannedFooterHolder.Listener,
    MindfulRestingDayHolder.Listener {

    /**
     * Every callback uses a safe call, so taps do nothing while this is null.
     */
    var listener: Listener? = null
    /**
     * Read only in `setEvent`, so it must be set before that call to choose the footer for a
     * resting day.
     */
    var mindfulnessEnabled: Boolean = false

    interface Listener {
        fun onWorkoutPlanClick()
        fun onMindfulnessClick()
        fun onUnlockClick()
        fun onDateSelected(date: LocalDate)
    }

    override fun onWorkoutPlanTap() {
        listener?.onWorkoutPlanClick()
    }

    override fun onDateSelected(date: LocalDate) {
        listener?.onDateSelected(date)
    }

    override fun onActionTap() {
        listener?.onUnlockClick()
    }

    override fun onMindfulnessTap() {
        listener?.onMindfulnessClick()
    }

    fun setEvent(event: CalendarEvent?) {
        // Holders attach their layout when they are built, so the old footer has to be removed
        // first or the two would stack.
        removeAllViews()
        // A null event gives a null status and falls through to `EmptyFooterHolder`.
        val holder = when (event?.status) {
            EventStatus.WORKOUT_PLANNED -> {
                WorkoutPlannedFooterHolder(this, this@CalendarFooterView)
            }
            EventStatus.NO_WORKOUT_PLANNED -> {
                // `event` is non-null here because its status matched. Only dates strictly before
                // today count as past, so yesterday gets `NoTrainingHistoryHolder` and today gets
                // `NoWorkoutPlannedFooterHolder`.
                val isInThePast = event.localDate.isBefore(LocalDate.now())
                if (isInThePast) {
                    NoTrainingHistoryHolder(this)
                } else {
                    NoWorkoutPlannedFooterHolder(this, this@CalendarFooterView)
                }
            }
            // Both statuses share one holder, which tells them apart by status.
            EventStatus.WORKOUT_NOT_COMPLETED,
            EventStatus.WORKOUT_COMPLETED,
            -> {
                WorkoutDetailsHolder(this)
            }

            EventStatus.RESTING_DAY -> {
                if (mindfulnessEnabled) {
                    MindfulRestingDayHolder(this, this@CalendarFooterView)
                } else {
                    RestingDayHolder(this)
                }
            }
            EventStatus.NO_ACCESS -> {
                ActionFooterHolder(this, this@CalendarFooterView)
            }
            else -> EmptyFooterHolder(this)
        }
        // This runs after construction, since the holder's layout is inflated in its constructor.
        holder.bind(event)
    }
}
