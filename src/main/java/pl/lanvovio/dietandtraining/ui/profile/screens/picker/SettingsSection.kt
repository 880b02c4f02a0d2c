package pl.lanvovio.dietandtraining.ui.profile.screens.picker

import androidx.annotation.StringRes

/**
 * A group of menu items; a section without a title shows none.
 */
data class SettingsSection(
    @StringRes val titleRes: Int? = null,
    val items: List<SettingsItem>
)
