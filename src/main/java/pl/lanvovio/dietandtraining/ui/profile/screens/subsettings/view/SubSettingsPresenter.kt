/*
 * Turns a tapped row into a view call. Only a UrlItem leads anywhere: HostManager widens its route
 * to a front-host address, and openUrl then receives that address together with the row's title
 * resource.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.subsettings.view

import javax.inject.Inject
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.net.HostManager
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SettingsItem
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.UrlItem

/**
 * A nested settings list opens its route items on the front host; other items do nothing here.
 */
class SubSettingsPresenter @Inject constructor(private val hostManager: HostManager) :
    BasePresenter<SubSettingsView>() {

    fun onItemClick(item: SettingsItem) {
        if (item is UrlItem) {
            view?.openUrl(hostManager.frontUrlFor(item.url), item.titleRes)
        }
    }
}
