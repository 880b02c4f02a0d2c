/*
 * Builds the bottom menu for a language. Five entries are defined with a title, an icon, a type
 * and a path. Diet and shopping use the shared tab constants. The motivation entry uses its own
 * type string.
 */
package pl.lanvovio.dietandtraining.ui.main

import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.ui.main.menu.MenuModel
import pl.lanvovio.dietandtraining.ui.main.navigation.MenuEntry
import pl.lanvovio.dietandtraining.serialization.language.Language

object MenuFactory {
    fun createMenu(lang: Language): MenuModel {

        val diet = MenuEntry(R.string.menu_diet, R.drawable.ic_menu_diet, BaseTabPagerAdapter.tabDiet, "/day-plan")
        val shopping = MenuEntry(R.string.menu_shopping, R.drawable.ic_menu_shopping, BaseTabPagerAdapter.tabShoppingList, "/shopping-list")
        val motivation = MenuEntry(R.string.menu_motivation, R.drawable.ic_menu_motivation, "motivation", "/interventions")
        val trainings = MenuEntry(R.string.menu_trainings, R.drawable.ic_menu_trainings, BaseTabPagerAdapter.tabTrainings, "")
        val profile = MenuEntry(R.string.menu_profile, R.drawable.ic_menu_profile, BaseTabPagerAdapter.tabProfile, "")

        // Czech gets three entries: diet, shopping and profile. Every other language gets all
        // five, in the order diet, shopping, motivation, trainings, profile.
        return when(lang) {
            Language.CS -> {
                MenuModel(listOf(diet, shopping, profile))
            }
            else -> MenuModel(listOf(diet, shopping, motivation, trainings, profile))
        }
    }
}
