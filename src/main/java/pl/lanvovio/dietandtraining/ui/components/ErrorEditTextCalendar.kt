/*
 * Vertical layout that inflates a title label, an input field, an icon and an error label. The
 * constructor inflates the binding first and then applies any XML attributes: title, hint, enabled
 * state, input type and an optional calendar icon. setError fades the error text in, and hideError
 * fades it out. Callers reach the input through editText.
 */
package pl.lanvovio.dietandtraining.ui.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.DietAppConfig
import pl.lanvovio.dietandtraining.StyleableIds
import pl.lanvovio.dietandtraining.binding.ErrorableEditTextBinding
import pl.lanvovio.dietandtraining.extensions.showView

class ErrorEditTextCalendar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: ErrorableEditTextBinding? = null

    init {
        orientation = VERTICAL
        // Must run before readAttributes, which writes into the binding and would do nothing if it
        // were still null.
        binding = ErrorableEditTextBinding.inflate(LayoutInflater.from(context), this, true)

        if (attrs != null) {
            readAttributes(attrs)
        }
    }

   private fun readAttributes(attrs: AttributeSet) {
        // The index numbers are positions in the R.styleable.ErrorEditText array, not attribute
        // IDs; they must follow that array's order.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ErrorEditText, 0, 0)
            .apply {
                try {
                    val title = getString(5)
                    val hint = getString(2)
                    // Enabled defaults to true and only controls focusability, so false stops
                    // typing but leaves the field visible.
                    val enabled = getBoolean(4, true)
                    val inputType = getInt(0, 0)

                    // Defaults to true, so the calendar image is set unless the attribute turns it
                    // off.
                    val iconEnabled = getBoolean(7, true)
                    if (iconEnabled) {
                        setCalendarIcon()
                    }

                    binding?.run {
                        // The icon view is shown in every case, whether or not the calendar image
                        // was set.
                        ivPasswordToggle.showView()
                        titleLabel.apply {
                            text = title
                            // A null or empty title hides the label and frees its space.
                            visibility = if (TextUtils.isEmpty(title)) GONE else VISIBLE
                        }
                        etInput.apply {
                            typeface = ResourcesCompat.getFont(context, DietAppConfig.regularFontResId)
                            setInputType(inputType)
                            setHint(hint)
                            isFocusable = enabled
                            isFocusableInTouchMode = enabled
                        }
                    }
                } finally {
                    // Recycling in finally releases the TypedArray even if a read throws.
                    recycle()
                }
            }
    }

    /**
     * Throws if the binding is null.
     */
    val editText get() = binding!!.etInput

    fun setError(errorText: String?) {
        binding?.errorLabel?.apply {
            // The text is set at once and only the alpha is animated to 1.
            text = errorText
            animate()?.alpha(1f)?.start()
        }
    }

    fun hideError() {
        binding?.errorLabel?.animate()
            ?.alpha(0f)
            ?.withEndAction { binding?.errorLabel?.text = "" }
            ?.start()
    }

    /**
     * Puts the calendar image into the same view the layout names ivPasswordToggle.
     */
    private fun setCalendarIcon() = binding?.ivPasswordToggle?.setImageResource(R.drawable.ic_calendar)
}
