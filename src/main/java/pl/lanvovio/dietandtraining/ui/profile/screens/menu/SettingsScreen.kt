package pl.lanvovio.dietandtraining.ui.profile.screens.menu

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

/**
 * Screen event for the settings view; its bundle is the interface default.
 */
object SettingsScreen : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent get() =
        AnalyticsTracker.AnalyticsEvent.ScreenEvent("V_Settings")

}
