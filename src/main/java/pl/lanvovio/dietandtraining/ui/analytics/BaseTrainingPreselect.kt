/*
 * User-action event for preselecting a training on the plan list, recording its id and whether it
 * was continued or started anew.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.os.Bundle
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class BaseTrainingPreselect(
    private val trainingId: Int,
    private val selected: Boolean
) : ArgumentsHolder {

    override val arguments: AnalyticsTracker.AnalyticsEvent
        get() = AnalyticsTracker.AnalyticsEvent.LogEvent("user_action")

    override fun toBundle() = Bundle().apply {
        putString("action", "tap-training_preselect")
        putString("location", "V_TrainingPlanList")
        putString("training_id", trainingId.toString())
        // selected true is sent as "continue", false as "new".
        putString("training_selected", if (selected)"continue" else "new")
    }
}
