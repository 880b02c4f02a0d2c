/*
 * Builds the analytics event for opening a program's details from the programs list, including
 * whether that program is active.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

/**
 * Logs a "user_action" tap on a program of the programs list; active tells whether it is the
 * user's current program.
 */
class TrainingFilterAction(private val programId: Int, private val active: Boolean) : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.LogEvent("user_action")

    override fun toBundle(): Bundle {
        // A fresh bundle, so only the four keys below are present.
        val bundle = Bundle()
        bundle.putString("action", "tap-program_details")
        bundle.putString("location", "V_Programs")
        bundle.putString("program_id", programId.toString())
        // Sent as "yes" or "no", like the other flags.
        bundle.putString("program_active", if (active) "yes" else "no")
        return bundle
    }
}
