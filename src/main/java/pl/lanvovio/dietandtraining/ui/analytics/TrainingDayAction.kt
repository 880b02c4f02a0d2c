/*
 * Pairs a "user_action" event with the parameters of a training-day tap, built in createBundle
 * rather than in toBundle.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

/**
 * Logs a "user_action" tap on a day of the training plan, with the program and day ids.
 */
class TrainingDayAction(private val programId: Int, private val trainingDayId: Int) : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.LogEvent("user_action")

    /**
     * Both ids are written as text: program 3 and day 12 become "3" and "12".
     */
    override fun createBundle(): Bundle = Bundle().apply {
        putString("action", "tap-training_day")
        putString("location", "V_TrainingPlan")
        putString("program_id", programId.toString())
        putString("training_day_id", trainingDayId.toString())
    }
}
