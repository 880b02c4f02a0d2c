/*
 * Extension that wraps this fragment and a View-to-binding factory in a
 * FragmentViewBindingDelegate.
 */
package pl.lanvovio.dietandtraining.base.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.fragmentViewBinding(viewBindingFactory: (View) -> T) =
        FragmentViewBindingDelegate(this, viewBindingFactory)
