package pl.lanvovio.dietandtraining.ui.profile.screens.picker

/**
 * The whole settings menu, its sections in display order.
 */
data class SectionList(val sections: List<SettingsSection>)
