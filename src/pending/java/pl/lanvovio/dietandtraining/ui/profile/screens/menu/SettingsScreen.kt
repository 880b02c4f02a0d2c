package pl.lanvovio.dietandtraining.ui.profile.screens.menu

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

/**
 * Screen event for the settings view; its bundle is the interface default.
 */
object SettingsScreen : ArgumentsHolder {
    override fun getArguments(): AnalyticsTracker.AnalyticsEvent =
        AnalyticsTracker.AnalyticsEvent.FirebaseScreen("V_Settings")

}
