/*
 * A custom View that draws two opposite arcs and redraws itself on each animation frame while
 * isStart is true. Its visibility follows start and stop. onSizeChanged centres a square drawing
 * area, inset by the stroke width, inside the view, and onDraw advances the angle by 10 degrees
 * per frame.
 */
package pl.lanvovio.dietandtraining.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Loading indicator: an arc that turns while started. Hidden (GONE) until start() is called and
 * again after stop().
 */
class RotateLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidth = 4 * resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@RotateLoading.strokeWidth
    }

    private val bounds = RectF()
    private var angle = 0f

    var isStart: Boolean = false
        private set

    init {
        visibility = GONE
    }

    fun start() {
        isStart = true
        visibility = VISIBLE
        invalidate()
    }

    fun stop() {
        isStart = false
        visibility = GONE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The square side is the shorter edge minus one stroke width, so the round-capped stroke
        // stays inside. For example, w=100, h=60 and density 2 give a stroke of 8, a side of 52
        // and bounds (24, 4, 76, 56).
        val size = minOf(w, h) - strokeWidth
        bounds.set((w - size) / 2, (h - size) / 2, (w + size) / 2, (h + size) / 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isStart) return
        // Two opposite arcs, advanced a little on every frame.
        canvas.drawArc(bounds, angle, 100f, false, paint)
        canvas.drawArc(bounds, angle + 180f, 100f, false, paint)
        // The angle wraps at 360, so 350 becomes 0 on the next frame; once stopped, onDraw returns
        // early and no new frame is posted.
        angle = (angle + 10f) % 360f
        postInvalidateOnAnimation()
    }
}
