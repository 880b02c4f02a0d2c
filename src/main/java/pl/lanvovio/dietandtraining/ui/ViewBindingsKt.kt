/*
 * Data-binding adapters that let layout XML set system-bar inset padding, prices, colors, images
 * from resources or URLs, string resources and visibility. Each adapter is matched to a layout by
 * its attribute name.
 */
@file:JvmName("ViewBindingsKt")

package pl.lanvovio.dietandtraining.ui

import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import pl.lanvovio.dietandtraining.extensions.InitialPadding
import pl.lanvovio.dietandtraining.extensions.loadWithHeaders
import pl.lanvovio.dietandtraining.extensions.setInsetsListener
import pl.lanvovio.dietandtraining.ui.pricing.subscription.YearlyProduct.Price

/**
 * With requireAll false a layout may set any subset of the four attributes; unset ones arrive as
 * false and add no inset on that side.
 */
@BindingAdapter(
    value = ["insetPaddingLeft", "insetPaddingTop", "insetPaddingRight", "insetPaddingBottom"],
    requireAll = false
)
fun applySystemInsetsPadding(
    view: View,
    left: Boolean,
    top: Boolean,
    right: Boolean,
    bottom: Boolean
) {
    // Each chosen bar inset is added to the base padding that setInsetsListener passes in; e.g. a
    // base top of 16 with a 24 px status bar gives 40.
    view.setInsetsListener { _, insets, paddings ->
        var paddingLeft = 0
        var paddingTop = 0
        var paddingRight = 0
        var paddingBottom = 0
        // From API 30 bar sizes are read ignoring visibility, so the padding holds when bars are
        // hidden; older versions use the current system window insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bars = insets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            paddingLeft = if (left) bars.left else 0
            paddingTop = if (top) bars.top else 0
            paddingRight = if (right) bars.right else 0
            paddingBottom = if (bottom) bars.bottom else 0
        } else {
            @Suppress("DEPRECATION")
            paddingLeft = if (left) insets.systemWindowInsetLeft else 0
            @Suppress("DEPRECATION")
            paddingTop = if (top) insets.systemWindowInsetTop else 0
            @Suppress("DEPRECATION")
            paddingRight = if (right) insets.systemWindowInsetRight else 0
            @Suppress("DEPRECATION")
            paddingBottom = if (bottom) insets.systemWindowInsetBottom else 0
        }
        view.setPadding(
            paddings.left + paddingLeft,
            paddings.top + paddingTop,
            paddings.right + paddingRight,
            paddings.bottom + paddingBottom
        )
    }
}

@BindingAdapter("bindPricePerMonth")
fun TextView.setPriceText(price: Price) {
    // Formats with two decimals in the default locale, e.g. 9.5 and EUR give "9.50 EUR / m-c".
    text = String.format("%.2f %s / m-c", price.pricePerMonth, price.currencyCode)
}

@BindingAdapter("bindBackgroundColor")
fun setBackgroundColorRes(view: View, @ColorRes color: Int) {
    view.setBackgroundColor(view.context.resources.getColor(color))
}

@BindingAdapter("bindImageSRC")
fun setImageRes(imageView: ImageView, @DrawableRes res: Int) {
    imageView.setImageResource(res)
}

@BindingAdapter("bindImageUrl")
fun loadImageUrl(imageView: ImageView, url: String?) {
    // A null or empty URL leaves whatever image is already shown.
    if (url.isNullOrEmpty()) return
    // The tag holds the last URL requested, so rebinding the same URL starts no second load.
    if (imageView.tag == url) return
    imageView.tag = url

    // The request carries a fixed X-AppVersion header and cross-fades into the view once loaded.
    Glide.with(imageView.context)
        .loadWithHeaders(url, mapOf("X-AppVersion" to "9119"))
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(imageView)
}

@BindingAdapter("bindTextColor")
fun setTextColorRes(textView: TextView, @ColorRes color: Int) {
    textView.setTextColor(ContextCompat.getColor(textView.context, color))
}

@BindingAdapter("bindText")
fun setTextResource(view: TextView, @StringRes resId: Int?) {
    // A null id leaves the current text unchanged.
    if(resId != null) {
        view.text = view.context.getString(resId)
    }
}

@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) {
    // False uses GONE, so the hidden view also gives up its layout space.
    view.visibility = if(visible) View.VISIBLE else View.GONE
}
