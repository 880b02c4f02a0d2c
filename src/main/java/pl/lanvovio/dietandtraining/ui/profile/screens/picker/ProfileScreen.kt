/*
 * Values a ScreenItem can carry, naming the profile screen it opens.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.picker

/**
 * Profile screens a settings menu item can open.
 */
enum class ProfileScreen {
    MESSAGES,
    PRICING
}
