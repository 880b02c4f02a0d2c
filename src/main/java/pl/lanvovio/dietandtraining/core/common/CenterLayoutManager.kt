/*
 * A LinearLayoutManager whose smooth scrolls end with the target item centred in the RecyclerView.
 * Each call builds a new CenterSmoothScroller that carries the configured speed.
 */
package pl.lanvovio.dietandtraining.core.common

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager protected constructor() : LinearLayoutManager(null) {
    private var millisPerInch: Float = 0F

    override fun smoothScrollToPosition(
            recyclerView: RecyclerView,
            state: RecyclerView.State,
            position: Int) {
        val smoothScroller = CenterSmoothScroller(recyclerView.context, millisPerInch)

        smoothScroller.targetPosition = position

        startSmoothScroll(smoothScroller)
    }


    private class CenterSmoothScroller(
            context: Context,
            private val millisPerInch: Float) : LinearSmoothScroller(context) {

        // Scrolls so that the center of the view lines up with the center of the box
        override fun calculateDtToFit(
                viewStart: Int,
                viewEnd: Int,
                boxStart: Int,
                boxEnd: Int,
                snapPreference: Int): Int {
            // Returns the box centre minus the view centre: with a box of 0..1000 and a view of
            // 100..300 it gives 500 - 200 = 300.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel: 100 ms per inch at 400 dpi gives 0.25. A value of 0 or less
            // keeps the default speed.
            return if (millisPerInch > 0F) millisPerInch / displayMetrics.densityDpi
            else super.calculateSpeedPerPixel(displayMetrics)
        }
    }
}
