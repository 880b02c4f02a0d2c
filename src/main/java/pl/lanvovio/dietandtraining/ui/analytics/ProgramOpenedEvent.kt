/*
 * Pairs the "user_action" event with an open-program bundle, whose location is the training player
 * and whose program id is sent as text.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

/**
 * Logged when the player opens a workout of a program.
 */
class ProgramOpenedEvent(private val programId: Int) : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.LogEvent("user_action")

    override fun toBundle(): Bundle {
        // A new empty bundle, so no keys inherited from ArgumentsHolder are carried along.
        val bundle = Bundle()
        bundle.putString("action", "open-program")
        bundle.putString("location", "V_TrainingPlayer")
        bundle.putString("program_id", programId.toString())
        return bundle
    }
}
