/*
 * Builds the analytics event for a program-end tap, with the program id sent as text, so 7 is sent
 * as "7".
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker.AnalyticsEvent
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

/**
 * Logs a "user_action" tap on the secondary action of the end-of-program announcement.
 */
class ProgramEndEvent(private val programId: Int) : ArgumentsHolder {
    override val arguments: AnalyticsEvent
        get() = AnalyticsEvent.LogEvent("user_action")

    override fun toBundle(): Bundle {
        // This starts from an empty bundle instead of the interface's own, so the bundle holds
        // only the three keys below.
        val bundle = Bundle()
        bundle.putString("action", "tap-program_end")
        bundle.putString("location", "V_Announcement")
        bundle.putString("program_id", programId.toString())
        return bundle
    }
}
