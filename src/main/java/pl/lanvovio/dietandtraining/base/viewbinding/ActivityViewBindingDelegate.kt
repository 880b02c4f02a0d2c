/*
 * Property delegate that creates an activity's view binding once and installs its root as the
 * content view during onCreate. The constructor registers a one-shot lifecycle observer. Whichever
 * runs first, that observer or getValue, inflates the binding and caches it in the shared field,
 * so both always use the same instance.
 */
package pl.lanvovio.dietandtraining.base.viewbinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class ActivityViewBindingDelegate<T : ViewBinding>(
        activity: AppCompatActivity,
        private val viewBindingFactory: (LayoutInflater) -> T
) {

    private var binding: T? = null

    init {
        // Inflates the binding (unless already created) and sets it as content view on create
        val activityLifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                val binding = this@ActivityViewBindingDelegate.binding
                        ?: viewBindingFactory(activity.layoutInflater)
                                .also { this@ActivityViewBindingDelegate.binding = it }
                activity.setContentView(binding.root)
                // Removing the observer after the first onCreate means setContentView runs only
                // once for this activity.
                activity.lifecycle.removeObserver(this)
            }
        }

        activity.lifecycle.addObserver(activityLifecycleObserver)
    }

    /**
     * Reading the property before onCreate inflates early. onCreate then reuses that cached
     * binding instead of inflating a second one.
     */
    @Suppress("UNUSED_PARAMETER")
    operator fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T =
            binding ?: viewBindingFactory(thisRef.layoutInflater)
                    .also { binding = it }

}
