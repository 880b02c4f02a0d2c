/*
 * Creates the binding lazily from requireView on first read and caches it. From the fragment's
 * onCreate it watches viewLifecycleOwnerLiveData, and for each new view lifecycle it adds an
 * observer that drops the cache when that view is destroyed. A read while no view exists throws
 * from requireView.
 */
package pl.lanvovio.dietandtraining.base.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view on first read and drops the binding when the view is destroyed, so a
 * new view (after the back stack) gets a new binding.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
        private val fragment: Fragment,
        private val viewBindingFactory: (View) -> T
) {

    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    @Suppress("UNUSED_PARAMETER")
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            binding ?: viewBindingFactory(thisRef.requireView()).also { binding = it }
}
