/*
 * Maps deep-link paths to app routes, each with an optional tab id, sub-screen name and list of
 * expected parameter keys. findByLink scans the constants in declaration order and returns the
 * first one whose link occurs anywhere in the given string. Because of this, reordering constants
 * changes the result if one link ever becomes a substring of another.
 */
package pl.lanvovio.dietandtraining.ui.main

enum class ScreenRoute(val link: String, val tabId: String? = null, val subScreen: String? = null, val parameterKeys: List<String>? = null) {
    SPECIAL_OFFER("/s_so", parameterKeys = listOf("tag")),
    PRICING("/s_pricing", parameterKeys = listOf("variant", "tab")),
    ARTICLE("/k_article", "profile", "subscreen_articles", listOf("id")),
    MEASUREMENTS("/f_measurement", "profile", "subscreen_measurements"),
    HYDRATION("/f_hydration", "profile", "subscreen_hydration"),
    PROFILE("/f_profile", "profile"),
    TRAINING_TODAY("/w_today", "trainings", "subscreen_today"),
    TRAINING_LIST("/w_list", "trainings", "subscreen_program_list"),
    DIET_TODAY("/d_dietplan_today", "diet");

    companion object {
        fun findByLink(link: String?): ScreenRoute? {
            if (link != null) {
                values().forEach {
                    if (link.contains(it.link)) {
                        return it
                    }
                }
                return null
            }
            return null
        }
    }
}
