/*
 * Fills an AnnouncementView from an announcement item, then logs an analytics event when the item
 * is of the program end or program change kind.
 */
package pl.lanvovio.dietandtraining.ui.announcement

import javax.inject.Inject
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.ui.analytics.ProgramChangeEvent
import pl.lanvovio.dietandtraining.ui.analytics.ProgramEndEvent

class AnnouncementPresenter @Inject constructor(private val analyticManager: AnalyticsTracker) :
    BasePresenter<AnnouncementView>() {


    fun showAnnouncement(action: AnnouncementItem) {
        val view = this.view

        // Nothing is set when no view is attached, but the logging below still runs.
        view?.run {
            setTitle(action.titleRes)
            setSubtitle(action.subtitleRes)
            setActionText(action.actionTextRes)
            setImage(action.imageRes)

            // Without a secondary action nothing further is shown
            val icon = action.nullableIcon ?: return@run

            // return@run leaves only this block, so the analytics step runs whether or not a
            // secondary action exists.
            setSecondaryActionText(icon)
        }

        // Items of any other type log no event.
        when(action){
            is ProgramEndAnnouncementAction -> {
                val event = ProgramEndEvent(action.value)
                // When the view is detached, null is passed in place of the activity.
                analyticManager.logEvent(this.view?.baseActivity, event, event.toBundle())
            }
            is ProgramChangeAnnouncementAction -> {
                val event = ProgramChangeEvent(action.value)
                analyticManager.logEvent(this.view?.baseActivity, event, event.toBundle())
            }
        }
    }

}
