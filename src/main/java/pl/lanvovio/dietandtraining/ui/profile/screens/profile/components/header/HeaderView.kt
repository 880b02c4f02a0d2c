/*
 * Profile header that shows a greeting built from the user's name and three streak texts.
 * bindHeader sets the name first and the streaks second, both through a lazily inflated binding.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.binding.MultiSectionBinding
import pl.lanvovio.dietandtraining.extensions.setGone

class HeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: MultiSectionBinding by lazy {
        DataBindingUtil.inflate<MultiSectionBinding>(
            context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater, R.layout.view_profile_header, this, true
        )
    }

    fun bindHeader(name: String?, leftItem: String?, middleItem: String?, rightItem: String?) {
        setupName(name)
        bindStreaks(leftItem, middleItem, rightItem)
    }

    private fun bindStreaks(leftItem: String?, middleItem: String?, rightItem: String?) {
        // This is true only when all three texts are non-null, so a single missing value hides the
        // whole streak block rather than filling some of the texts.
        val areNullable = leftItem != null && middleItem != null && rightItem != null

        return if (areNullable) {
            with(binding) {
                textOne.text = leftItem
                // The middle value goes to textThree and the right one to textSix.
                textThree.text = middleItem
                textSix.text = rightItem
            }
        } else {
            val layout = binding.clStreaks
            layout.setGone()
        }
    }

    private fun setupName(name: String?) {
        val hasName = !name.isNullOrEmpty()

        if (hasName) {
            binding.textFive.text = context.getString(R.string.tv_profile_header, name)
        }
        // setFlag receives hasName whether or not the text was set. With a null or empty name,
        // textFive keeps its earlier text.
        binding.setFlag(hasName)
    }
}
