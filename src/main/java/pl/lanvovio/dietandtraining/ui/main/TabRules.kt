/*
 * Holds one shared default rule list, built once, that pairs the diet tab with the diet settings
 * route.
 */
package pl.lanvovio.dietandtraining.ui.main

import pl.lanvovio.dietandtraining.net.WebRoutes

class TabRules {

    companion object {

        private val defaultRules = listOf<TabRule>(
                TabRule(BaseTabPagerAdapter.tabDiet, WebRoutes.dietSettingsRoute()))

        fun getDefaultRules() : List<TabRule> {
            return defaultRules
        }
    }
}
