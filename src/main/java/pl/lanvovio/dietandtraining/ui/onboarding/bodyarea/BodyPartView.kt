package pl.lanvovio.dietandtraining.ui.onboarding.bodyarea

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.extensions.dpToPx

/**
 * Draws one connector line from a body part's button to its anchor point, plus a dot at the
 * anchor; nothing is drawn until bodyPartMap is set.
 */
class BodyPartView(context: Context) : View(context) {

    private val greyStrokePaint = Paint().apply {
        strokeWidth = 2f
        color = context.resources.getColor(R.color.grey_light)
    }

    private val accentStrokePaint = Paint().apply {
        strokeWidth = 2f
        color = context.resources.getColor(R.color.colorSecondary)
    }

    private val greyPaint = Paint().apply {
        color = context.resources.getColor(R.color.grey_light)
    }

    private val accentPaint = Paint().apply {
        color = context.resources.getColor(R.color.colorSecondary)
    }

    private var currentBodyPart: BodyAreaFragment.BodyPartMap? = null

    /**
     * Reading before the first assignment throws, like a lateinit property, but onDraw reads the
     * nullable backing field so an unset view draws nothing.
     */
    var bodyPartMap: BodyAreaFragment.BodyPartMap
        get() = currentBodyPart
            ?: throw UninitializedPropertyAccessException("lateinit property bodyPartMap has not been initialized")
        set(value) {
            currentBodyPart = value
            // Redraw so the connector follows the new part's button position and checked state.
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val bodyPart = currentBodyPart ?: return
        // A checked part draws its connector in the accent colour, otherwise grey.
        val stroke = if (bodyPart.isChecked) accentStrokePaint else greyStrokePaint

        fun drawDot(x: Float, y: Float) {
            canvas.drawCircle(x, y, dpToPx(context, 4f), stroke)
        }

        fun drawTopConnector(y: Float) {
            // Integer width halved before adding, so an odd width rounds down by half a pixel: x
            // 10, width 41 gives 30.
            val buttonCenterX = bodyPart.button.x + bodyPart.button.width / 2

            // vertical line from the button edge to the anchor height
            canvas.drawLine(buttonCenterX, y, buttonCenterX, bodyPart.y2, stroke)

            // horizontal line to the anchor point
            canvas.drawLine(buttonCenterX, bodyPart.y2, bodyPart.x2, bodyPart.y2, stroke)

            // draw dot
            drawDot(bodyPart.x2, bodyPart.y2)
        }

        // Used for RIGHT anchors: the line leaves the button's right edge at its vertical centre
        // and ends at x2, so y2 is ignored.
        fun drawRightConnector() {
            val buttonCenterY = bodyPart.button.y + bodyPart.button.height / 2

            // horizontal line from the button's right edge to the anchor
            canvas.drawLine(bodyPart.button.x + bodyPart.button.width, buttonCenterY, bodyPart.x2, buttonCenterY, stroke)

            // draw dot
            drawDot(bodyPart.x2, buttonCenterY)
        }

        when (bodyPart.anchor) {
            BodyEdge.TOP -> drawTopConnector(bodyPart.button.y)
            BodyEdge.RIGHT -> drawRightConnector()
            // BOTTOM reuses the top connector but starts from the button's lower edge.
            BodyEdge.BOTTOM -> drawTopConnector(bodyPart.button.y + bodyPart.button.height)
        }
    }
}
