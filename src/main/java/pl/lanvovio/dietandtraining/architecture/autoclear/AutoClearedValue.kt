/*
 * A read-only delegate for fragments. getValue returns the cached value. On a miss it runs the
 * initializer, caches the result and registers an observer that empties the cache when the current
 * view is destroyed. autoClearedValue builds the delegate for use with by.
 */
package pl.lanvovio.dietandtraining.architecture.autoclear

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A value made on first read while the fragment's view exists and dropped when that view is
 * destroyed, so it holds no views past onDestroyView; the next view gets a fresh one.
 */
class AutoClearedValue<T : Any>(
    private val fragment: Fragment,
    private val initializer: () -> T
) : ReadOnlyProperty<Fragment, T> {

    private var value: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        value?.let { return it }
        // Throws when read with no view, since the value would outlive nothing to clear it.
        val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
        // Each new value adds its own observer to the view lifecycle current at that read, so a
        // value made for one view is cleared together with that view.
        return initializer().also { created ->
            value = created
            viewLifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    value = null
                }
            })
        }
    }
}

fun <T : Any> Fragment.autoClearedValue(initializer: () -> T): AutoClearedValue<T> =
    AutoClearedValue(this, initializer)
