/*
 * Draws a drawable scaled to cover its padded area, the way a center crop does, and places it with
 * an image matrix chosen by a CropAlignment read from XML. The constructor reads the alignment and
 * switches the view to MATRIX scaling. Both setFrame and onLayout rebuild the matrix from the
 * current drawable and size, so the placement follows size changes.
 */
package pl.lanvovio.dietandtraining.ui.components

import pl.dietaoxy.R
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import pl.lanvovio.dietandtraining.StyleableIds
import pl.lanvovio.dietandtraining.extensions.dpToPx

class CustomCropCenteredImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private lateinit var align: CropAlignment

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.CustomCropCenteredImageView, 0, 0)
            val code = array.getInt(0, -1)
            // The attribute value is used as an ordinal, so its order must match the enum's order;
            // a missing attribute (-1) gives TOP.
            align = if (code >= 0) CropAlignment.values()[code] else CropAlignment.TOP
            array.recycle()
        }

        // MATRIX is needed for imageMatrix to take effect; any other scale type would ignore it.
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        updateImageMatrix()

        return super.setFrame(left, top, right, bottom)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        updateImageMatrix()
    }

    private fun updateImageMatrix() {
        val drawable = drawable ?: return

        val matrix = imageMatrix
        val paddingHorizontal = width - paddingLeft - paddingRight
        val paddingVertical = height - paddingTop - paddingBottom
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        // Compares aspect ratios by cross-multiplying and keeps the larger scale, so the image
        // covers both sides. Example: a 100x50 drawable in a 200x200 area gives 20000 > 10000, so
        // the scale is 200/50 = 4 and the image is 400x200, overflowing the width.
        val scale = if (intrinsicWidth * paddingVertical > intrinsicHeight * paddingHorizontal) {
            paddingVertical.toFloat() / intrinsicHeight.toFloat()
        } else {
            paddingHorizontal.toFloat() / intrinsicWidth.toFloat()
        }
        matrix.setScale(scale, scale)

        val scaledWidth = intrinsicWidth * scale
        val scaledHeight = intrinsicHeight * scale

        // TOP, and any other value, adds no translation, so the image sits at the top-left and
        // overflow is cut at the right and bottom.
        when (align) {
            CropAlignment.LEFT -> {
                // Moves the image left by its overflow, so its right edge meets the padded area's
                // right edge, and centres it vertically.
                matrix.postTranslate(
                    paddingHorizontal - scaledWidth,
                    (paddingVertical - scaledHeight) / 2
                )
            }
            CropAlignment.TOP_RIGHT -> {
                // shifts the image 100dp to the right
                matrix.postTranslate(dpToPx(context, 100f), 0f)
            }
            else -> {
            }
        }
        // Assigning the matrix back makes the view apply it and redraw.
        imageMatrix = matrix
    }
}
