/*
 * The nested settings screen as its presenter sees it.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.subsettings.view

import pl.lanvovio.dietandtraining.base.MvpView

interface SubSettingsView : MvpView {
    fun openUrl(url: String, titleRes: Int)
}
