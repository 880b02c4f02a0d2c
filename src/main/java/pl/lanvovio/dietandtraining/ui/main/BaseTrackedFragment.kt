/*
 * Abstract ArgumentsHolder base that gives tracked fragments a fixed screen name and event name.
 */
package pl.lanvovio.dietandtraining.ui.main

import pl.lanvovio.dietandtraining.analytics.ArgumentsHolder

abstract class BaseTrackedFragment : ArgumentsHolder {
    val screenName = ""

    val eventName = "fb_mobile_content_view"
}
