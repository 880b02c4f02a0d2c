/*
 * Commands the profile presenter sends to its screen to open the dashboard or one of its
 * sub-screens.
 */
package pl.lanvovio.dietandtraining.ui.profile

import pl.lanvovio.dietandtraining.base.MvpView

interface ProfileWrapperView : MvpView {
    fun showSettings()
    fun showHydration()
    fun showProfile()
    fun showArticle(article: String?)
    fun showMeasurements()
}
