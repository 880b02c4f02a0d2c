/*
 * Callbacks the debug presenter uses to fill the URL fields, toggle the reset buttons and the
 * logging checkbox, and show logs or a fetching notice.
 */
package pl.lanvovio.dietandtraining.ui.debug

import pl.lanvovio.dietandtraining.base.MvpView

interface DebugView : MvpView {

    fun hideFrontResetButton()

    fun setApiUrl(text: String)
    fun showApiResetButton()

    fun showLogs(logs: String)
    fun showFrontResetButton()

    fun setFrontUrl(text: String)
    fun hideApiResetButton()
    fun setLiveLogging(isLiveLoggingOn: Boolean)
    fun showFetchingLogs()
}
