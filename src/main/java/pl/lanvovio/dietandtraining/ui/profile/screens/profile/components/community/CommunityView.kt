/*
 * Custom card view that fills its title, image, optional subtitle, price text and price font from
 * XML attributes, and reports card taps to an optional ClickListener. The layout is inflated
 * lazily into this view on the first access to the binding.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.community

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.StyleableIds
import pl.lanvovio.dietandtraining.binding.CardItemBinding
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.showView

class CommunityView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {


    companion object {
        interface ClickListener {
            fun onCommunityClick()
        }
    }


    var listener: ClickListener? = null

    /**
     * The layout is inflated with attachToRoot true. It is first touched in init only when
     * attributes exist, so a view built without them does not inflate its layout there and gets no
     * click handler.
     */
    private val binding: CardItemBinding by lazy {
        DataBindingUtil.inflate<CardItemBinding>(
            context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater, R.layout.view_community, this, true
        )
    }

    init {

        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.attrSet43, 0, 0)
            // Indices of the attributes in the styleable array
            val cardTitleId = typedArray.getResourceId(3, -1)
            val imageId = typedArray.getResourceId(4, -1)
            val subtitleId = typedArray.getResourceId(0, -1)
            val priceId = typedArray.getResourceId(1, -1)
            val fontId = typedArray.getResourceId(2, -1)

            binding.tvCardTitle.text = context.getString(cardTitleId)
            binding.ivCardImage.setImageDrawable(ContextCompat.getDrawable(context, imageId))

            val subtitle = binding.tvCardSubtitle
            // Only the subtitle checks for the -1 default. Without the attribute its view is set
            // to gone; otherwise it is shown with the text.
            if (subtitleId != -1) {
                subtitle.text = context.getString(subtitleId)
                subtitle.showView()
            } else {
                subtitle.setGone()
            }

            binding.tvCardPrice.text = context.getString(priceId)
            binding.tvCardPrice.typeface = ResourcesCompat.getFont(context, fontId)
            binding.cvCard.setOnClickListener { handleClick(it) }

            // The TypedArray is recycled after all values are read, because it must not be used
            // afterwards.
            typedArray.recycle()
        }
    }

    private fun handleClick(view: View?) {
        // With no listener set, a tap does nothing.
        listener?.onCommunityClick()
    }


}
