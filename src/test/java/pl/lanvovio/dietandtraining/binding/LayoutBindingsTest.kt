/*
 * Inflates, with the app theme, every layout file under src/main/res/layout that contains no merge
 * tag. Each layout whose root tag starts with layout/ is then bound through DataBindingUtil. Null
 * bindings and thrown exceptions are collected under the layout name, so one run reports every
 * failing layout.
 */
package pl.lanvovio.dietandtraining.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import pl.dietaoxy.R

/** Every layout tagged for data binding inflates and binds through the app's DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    @Test
    fun everyTaggedLayoutBindsItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = mutableListOf<String>()
        var bound = 0
        val appLayouts = File("src/main/res/layout").listFiles()!!
            .filter { !it.readText().contains("<merge") }.map { it.name.removeSuffix(".xml") }.toSet()
        for (field in R.layout::class.java.fields.filter { it.name in appLayouts }) {
            val view = inflater.inflate(field.getInt(null), FrameLayout(context), false)
            if ((view.tag as? String)?.startsWith("layout/") != true) continue
            try {
                val binding = DataBindingUtil.bind<ViewDataBinding>(view)
                if (binding == null) failures += field.name else bound++
            } catch (e: RuntimeException) {
                failures += "${field.name}: $e"
            }
        }
        assertEquals(emptyList<String>(), failures)
        // The count check fails if the filters matched almost nothing, for example when the
        // relative layout directory is not found from the working directory.
        assertTrue(bound > 50)
    }
}
