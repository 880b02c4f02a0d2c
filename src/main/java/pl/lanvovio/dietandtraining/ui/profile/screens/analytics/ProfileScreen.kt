/*
 * Reports display of the profile view as a "V_Profile" screen event; it does not override
 * createBundle, so the ArgumentsHolder default bundle applies.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.analytics

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object ProfileScreen : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent get() =
        AnalyticsTracker.AnalyticsEvent.ScreenEvent("V_Profile")

}
