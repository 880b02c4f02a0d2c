package pl.lanvovio.dietandtraining.ui.profile.screens.analytics

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

object ProfileScreen : ArgumentsHolder {
    override fun getArguments(): AnalyticsTracker.AnalyticsEvent =
        AnalyticsTracker.AnalyticsEvent.FirebaseScreen("V_Profile")

    /**
     * Returns exactly what the interface default returns; spelled out only, adding nothing beyond
     * super.
     */
}
