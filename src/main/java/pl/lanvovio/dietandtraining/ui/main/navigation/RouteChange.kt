/*
 * Builds a route change, carrying path, tab identifier and page title, from a payload map.
 */
package pl.lanvovio.dietandtraining.ui.main.navigation

import java.util.HashMap

data class RouteChange(val path: String, val tabIdentifier: String, val pageTitle: String) : NavigationEvent() {
    companion object RouteChangeFactory {
        fun fromPayload(payload: HashMap<String, Any>) : RouteChange {
            val path = payload["path"]
            val mobileAppTabIdentifier = payload["mobileAppTabIdentifier"]
            val mobileAppPageTitle = payload["mobileAppPageTitle"]

            // The keys "path", "mobileAppTabIdentifier" and "mobileAppPageTitle" must all map to
            // Strings. A missing key yields null and its cast throws, and a non-String value
            // throws ClassCastException.
            return RouteChange(
                    path = path as String,
                    tabIdentifier = mobileAppTabIdentifier as String,
                    pageTitle = mobileAppPageTitle as String
            )
        }
    }
}
