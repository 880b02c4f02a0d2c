/*
 * Supplies the android:drawableLeft data-binding attribute for Buttons, loading the resource and
 * setting it as the left drawable while reusing the slots at relative indices 1–3.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.menu.adapter

import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

internal object ButtonDrawables {

    @JvmStatic
    @BindingAdapter("android:drawableLeft")
    fun setLeftDrawable(view: Button, @DrawableRes drawableRes: Int?) {
        // A null resource leaves the button's drawables unchanged.
        if (drawableRes != null) {
            view.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(view.context, drawableRes),
                view.compoundDrawablesRelative[1],
                view.compoundDrawablesRelative[2],
                view.compoundDrawablesRelative[3]
            )
        }
    }
}
