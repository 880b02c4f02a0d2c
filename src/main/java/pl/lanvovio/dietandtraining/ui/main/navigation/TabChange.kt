/*
 * Navigation event carrying the tab position to switch to.
 */
package pl.lanvovio.dietandtraining.ui.main.navigation

data class TabChange(val tabPosition: Int) : NavigationEvent()
