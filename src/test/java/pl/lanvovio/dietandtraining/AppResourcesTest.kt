/*
 * Checks under Robolectric that the test application runs as the pl.dietaoxy package and loads the
 * app's own string resources, such as app_name.
 */
package pl.lanvovio.dietandtraining

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.dietaoxy.R

@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {
    @Test
    fun readsTheAppsOwnResources() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("pl.dietaoxy", context.packageName)
        assertEquals("Diet and Training", context.getString(R.string.app_name))
    }
}
