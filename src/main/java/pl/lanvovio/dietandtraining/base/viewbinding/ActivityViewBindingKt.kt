/*
 * Extension that builds an ActivityViewBindingDelegate for this activity, so a binding property
 * can delegate to it with the by keyword.
 */
package pl.lanvovio.dietandtraining.base.viewbinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> AppCompatActivity.activityViewBinding(viewBindingFactory: (LayoutInflater) -> T) =
        ActivityViewBindingDelegate(this, viewBindingFactory)
