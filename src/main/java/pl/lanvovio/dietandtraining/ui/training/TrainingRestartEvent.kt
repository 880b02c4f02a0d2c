/*
 * Builds the analytics payload for a workout restart. The event is always user_action, and
 * toBundle adds a fixed action and location plus the program, training and resume values, all as
 * strings.
 */
package pl.lanvovio.dietandtraining.ui.training

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

/**
 * Logs a "user_action" restart or continue of a workout day; trainingResume tells whether the
 * workout had been done before.
 */
class TrainingRestartEvent(
    private val trainingProgram: Int,
    private val trainingResume: Boolean,
    private val trainingId: Int
) : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.LogEvent("user_action")

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("action", "tap-training_restart")
        bundle.putString("location", "V_TrainingDay")
        // Numbers go in as text; for example, program 12, training 40 and resume true give "12",
        // "40" and "yes".
        bundle.putString("program_id", trainingProgram.toString())
        bundle.putString("training_id", trainingId.toString())
        bundle.putString("training_resume", if (trainingResume) "yes" else "no")
        return bundle
    }
}
