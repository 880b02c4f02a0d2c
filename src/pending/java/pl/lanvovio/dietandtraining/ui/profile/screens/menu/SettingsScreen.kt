package pl.lanvovio.dietandtraining.ui.profile.screens.menu

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

/**
 * Screen event for the settings view; getParams delegates to the interface default unchanged.
 */
object SettingsScreen : ArgumentsHolder {
    override fun getArguments(): AnalyticsTracker.AnalyticsEvent =
        AnalyticsTracker.AnalyticsEvent.ScreenEvent("V_Settings")

    override fun getParams(): Bundle? = super.getParams()
}
