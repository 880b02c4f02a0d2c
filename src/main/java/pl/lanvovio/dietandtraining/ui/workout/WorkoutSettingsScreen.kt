/*
 * Declares a screen that adds nothing to PlayerFragment.
 */
package pl.lanvovio.dietandtraining.ui.workout

class WorkoutSettingsScreen : PlayerFragment()
