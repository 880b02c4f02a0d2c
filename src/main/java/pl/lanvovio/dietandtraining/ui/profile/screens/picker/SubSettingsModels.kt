package pl.lanvovio.dietandtraining.ui.profile.screens.picker

/**
 * Posted on the event bus when the user logs out from the settings menu, so open sub-settings
 * screens can close.
 */
class SubSettingsModels
