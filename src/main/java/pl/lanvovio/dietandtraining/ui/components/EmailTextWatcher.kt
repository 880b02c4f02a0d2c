/*
 * Tracks whether the text of the field it watches matches an email pattern, updating isValid and
 * text after each edit. The other two callbacks do nothing, and callers can only read the two
 * properties.
 */
package pl.lanvovio.dietandtraining.ui.components

import android.text.Editable
import android.text.TextWatcher
import java.util.regex.Pattern

class EmailTextWatcher : TextWatcher {

    var isValid: Boolean = false
        private set

    var text: String = ""
        private set

    override fun afterTextChanged(editableText: Editable) {
        isValid = isValidEmail(editableText)
        text = editableText.toString()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    companion object {

        private val EMAIL_PATTERN = Pattern.compile(
            "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}"
                        + "\\@"
                        + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}"
                        + "(" + "\\."
                        + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}"
                        + ")+"
                        )

        /**
         * Null input gives false.
         */
        fun isValidEmail(target: CharSequence?) =
            target != null && EMAIL_PATTERN.matcher(target).matches()
    }
}
