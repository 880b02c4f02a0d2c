/*
 * Screen-view analytics event for the category workout list that adds the chosen category to its
 * factory-built argument bundle.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class BaseCategoryEvent(
    private val categoryType: String
) : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.ScreenEvent("V_CategoryWorkoutList")

    override fun toBundle(): Bundle {
        return ArgumentsHolder.ArgumentsFactory.buildArguments(this).apply {
            // Put after buildArguments returns, so it replaces any same-named key the factory
            // already set.
            putString("workout_category", categoryType)
        }
    }
}
