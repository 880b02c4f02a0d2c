/*
 * Holds the menu's entries as a list in one model object.
 */
package pl.lanvovio.dietandtraining.ui.main.menu

import pl.lanvovio.dietandtraining.ui.main.navigation.MenuEntry

class MenuModel(val menuEntries: List<MenuEntry>)
