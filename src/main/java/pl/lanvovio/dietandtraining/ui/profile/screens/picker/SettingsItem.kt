/*
 * A sealed family of settings rows that share a title, an optional icon and a badge count. Each
 * subclass carries its own target: a web route, a profile screen or nested sections. Readers
 * branch on the subclass, as SubSettingsPresenter does for UrlItem.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.picker

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the settings menu: a title, an optional icon and a badge count (shown when above 0).
 */
sealed class SettingsItem(
    @StringRes val titleRes: Int,
    @DrawableRes val icon: Int?
) {
    /**
     * A var, so the badge can change after the menu is built; at the default of 0 no badge shows.
     */
    var count: Int = 0
}

/**
 * Opens a web route of the front host.
 */
class UrlItem(
    @StringRes titleRes: Int,
    val url: String,
    @DrawableRes icon: Int?
) : SettingsItem(titleRes, icon)

/**
 * Opens one of the app's profile screens.
 */
class ScreenItem(
    @StringRes titleRes: Int,
    val screen: ProfileScreen,
    @DrawableRes icon: Int?
) : SettingsItem(titleRes, icon)

/**
 * Opens a nested list of sections.
 */
class SectionsItem(
    @StringRes titleRes: Int,
    val sections: List<SettingsSection>,
    @DrawableRes icon: Int?
) : SettingsItem(titleRes, icon)
