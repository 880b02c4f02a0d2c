/*
 * A MaterialButton whose background drawable level shows a progress fill. The level is percent
 * times 100 on the 0..10000 scale, set at once or animated over 300 ms. setDrawable adds an end
 * icon with padding, and reset clears the padding and calls clearDrawables.
 */
package pl.lanvovio.dietandtraining.core.common

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import pl.lanvovio.dietandtraining.extensions.clearDrawables
import pl.lanvovio.dietandtraining.extensions.dpToPx

class ProgressButton : MaterialButton {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        initBackground()
    }

    private fun initBackground() {
        // mutate gives this button its own drawable state, so changing the level leaves other
        // views that share the drawable unchanged.
        val drawable = background.mutate()
        drawable.level = 0
        drawableStateChanged()
    }

    private var animator: ValueAnimator? = null

    private fun updateLevel(drawable: Drawable, animation: ValueAnimator) {
        drawable.level = animation.animatedValue as Int
    }

    fun getProgress(): Int {
        // Turns the level back into a percent: 4500 gives 45, and a missing background reads as 0.
        return ((background?.level ?: 0) / 100)
    }

    fun setProgress(percent: Int) {
        animateProgress(percent, false)
    }

    fun reset() {
        setPadding(0, 0, 0, 0)
        clearDrawables(this)
    }

    fun animateProgress(percent: Int, animate: Boolean) {
        // Input out of range is clamped, so 150 fills to level 10000.
        val targetLevel: Int = percent.coerceIn(0, 100)
        val drawable = background.mutate()
        // Cancels any running animation so it can't overwrite the new level.
        animator?.cancel()
        when (animate) {
            true -> {
                // Starts from the current level, so a new target continues from wherever the last
                // animation stopped.
                animator = ValueAnimator.ofInt(drawable.level, targetLevel * 100)
                animator?.apply {
                    duration = 300.toLong()
                    interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
                    addUpdateListener { updateLevel(drawable, it) }
                    start()
                }
            }
            false -> drawable.level = targetLevel * 100
        }
    }

    fun setDrawable(@DrawableRes drawableRes: Int) {
        setPadding(44.dpToPx(), 0, 10.dpToPx(), 0)
        setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, drawableRes), null)
    }
}
