/*
 * Builds a "user_action" analytics log event for a tap on a training plan in the category workout
 * list. The event carries the training id and whether that plan was selected.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.os.Bundle

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class CategoryWorkoutSelectEvent(private val trainingId: Int, private val selected: Boolean) : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.LogEvent("user_action")

    override fun toBundle(): Bundle {
        // Starts from a fresh Bundle, so only the four keys below are sent.
        val bundle = Bundle()
        bundle.putString("action", "tap-training_plan_details")
        bundle.putString("location", "V_CategoryWorkoutList")
        bundle.putString("training_id", trainingId.toString())
        // true maps to "continue" and false to "new"; for example, selected = true gives
        // training_selected = continue.
        bundle.putString("training_selected", if (selected) "continue" else "new")
        return bundle
    }
}
