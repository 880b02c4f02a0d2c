/*
 * Turns a design style and page index into layout attributes for a pricing page: color resource
 * ids, visibility constants and gravity. Only MODERN is handled, so every getter throws
 * IllegalStateException for any other style. Equality and hashing use both constructor fields, so
 * two instances with the same style and index count as equal.
 */
package pl.lanvovio.dietandtraining.ui.pricing.modern

import android.view.Gravity
import android.view.View
import java.io.Serializable

import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.ui.pricing.DesignStyle

/**
 * Maps the pricing design style and page index to view attributes of a pricing page.
 */
@Suppress("EqualsOrHashCode", "unused")
class PageBinding(val style: DesignStyle, val pageIndex: Int) : Serializable {

    /**
     * Returns resource ids, not resolved colors; pages 0 and 1 are white and page 2 or any other
     * index is darker_gray.
     */
    val backgroundColor: Int
        get() = when (style) {
            DesignStyle.MODERN -> if (pageIndex == 0 || pageIndex == 1) android.R.color.white else android.R.color.darker_gray
            else -> throw IllegalStateException("PageBinding: DesignStyle = YEARLY")
        }


    val badgeVisibility: Int
        get() = when (style) {
            // Only the first page shows the badge.
            DesignStyle.MODERN -> if (pageIndex == 0) View.VISIBLE else View.GONE
            else -> throw IllegalStateException("PageBinding: DesignStyle = YEARLY")
        }

    val titleVisibility: Int
        get() = when (style) {
            // Title and subtitle are visible on every MODERN page, but the getters still throw for
            // other styles.
            DesignStyle.MODERN -> View.VISIBLE
            else -> throw IllegalStateException("PageBinding: DesignStyle = YEARLY")
        }

    val subtitleVisibility: Int
        get() = when (style) {
            DesignStyle.MODERN -> View.VISIBLE
            else -> throw IllegalStateException("PageBinding: DesignStyle = YEARLY")
        }

    val discountVisibility: Int
        get() = when (style) {
            DesignStyle.MODERN -> {
                // Only page 1 shows the discount; page 0, higher indices and negative indices hide
                // it.
                if (pageIndex == 0) View.GONE
                else if (pageIndex == 1) View.VISIBLE
                else View.GONE
            }
            else -> throw IllegalStateException("PageBinding: DesignStyle = YEARLY")
        }

    val accentColor: Int
        get() = when (style) {
            // The accent is the same on every page, so only the style affects it.
            DesignStyle.MODERN -> R.color.on_boarding_blue
            else -> throw IllegalStateException("PageBinding: DesignStyle = YEARLY")
        }

    val gravity: Int
        get() = when (style) {
            DesignStyle.MODERN -> Gravity.START
            else -> throw IllegalStateException("PageBinding: DesignStyle = YEARLY")
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageBinding) return false

        if (style != other.style) return false
        if (pageIndex != other.pageIndex) return false

        return true
    }

    /**
     * Combines the same two fields that equals compares, which keeps equal instances at equal hash
     * codes.
     */
    override fun hashCode(): Int {
        var result = style.hashCode()
        result = 31 * result + pageIndex
        return result
    }

    override fun toString(): String {
        return "PageBinding(style=$style, pageIndex=$pageIndex)"
    }

}
