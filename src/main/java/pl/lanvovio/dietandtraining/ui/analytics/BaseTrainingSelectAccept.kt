/*
 * Screen-view event for accepting a training selection, adding the training id as a string to the
 * factory-built arguments.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class BaseTrainingSelectAccept(
    private val trainingId: Int,
) : ArgumentsHolder {
    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.ScreenEvent("V_TrainingSelectAccept")

    override fun toBundle(): Bundle {
        return ArgumentsHolder.ArgumentsFactory.buildArguments(this).apply {
            // Put after buildArguments, so it overrides any training_id the factory set.
            putString("training_id", trainingId.toString())
        }
    }
}
