/*
 * Thin view helpers: function forms of the showView and setGone extensions, and a factory for a
 * repeating horizontal TranslateAnimation.
 */
package pl.lanvovio.dietandtraining.extensions

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

/** [View.showView] for callers that pass the view. */
fun showView(view: View) = view.showView()

/** [View.setGone] for callers that pass the view. */
fun setGone(view: View) = view.setGone()

/**
 * A horizontal drift between [from] and [to] pixels that runs back and forth until cleared.
 */
fun createShakeAnimation(from: Float = 0f, to: Float = 0f, duration: Long): Animation =
    TranslateAnimation(from, to, 0f, 0f).apply {
        this.duration = duration
        repeatCount = Animation.INFINITE
        // REVERSE makes every other repeat run from to back to from, giving the back-and-forth
        // drift.
        repeatMode = Animation.REVERSE
    }
