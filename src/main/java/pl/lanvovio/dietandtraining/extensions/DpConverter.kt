/*
 * One stateless helper that scales dp by the screen density.
 */
package pl.lanvovio.dietandtraining.extensions

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts density-independent pixels to pixels with the density of the device screen, for code
 * that has no context at hand.
 */
object DpConverter {
    /**
     * Rounds to the nearest pixel: 10 dp at density 1.5 gives 15 px.
     */
    fun toPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
