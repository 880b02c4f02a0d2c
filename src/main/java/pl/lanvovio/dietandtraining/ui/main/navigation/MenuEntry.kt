/*
 * Describes one menu item. resolvedUrl prefixes a non-empty url with the host manager's front url
 * and leaves an empty url empty.
 */
package pl.lanvovio.dietandtraining.ui.main.navigation

import pl.lanvovio.dietandtraining.BaseApplication

data class MenuEntry(
        val title: Int,
        val icon: Int,
        val type: String,
        val url: String,
        val analyticsName: String? = null
) {
    val resolvedUrl: String get() = when {
        url.isNotEmpty() -> (BaseApplication.appComponent.hostManager().getFrontUrl() + url)
        else -> url
    }
}
