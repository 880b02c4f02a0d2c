/*
 * Holds one selectable date as its raw string plus check, dot and disabled flags, and builds the
 * label that the date cards show. The label combines the short weekday name with a zero-padded day
 * and month in locale order. Ordering compares the raw strings directly.
 */
package pl.lanvovio.dietandtraining.ui.dateselect

import java.text.ParseException
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import pl.lanvovio.dietandtraining.core.util.DateParser
import pl.lanvovio.dietandtraining.core.util.capitalizeFirstLetter

data class DateModel(
    val originalDate: String?,
    var isChecked: Boolean?,
    val showDotIndicator: Boolean = false,
    val isDisabled: Boolean = false
) : Comparable<DateModel> {
    /**
     * A null input yields ("", ""), and a parse failure yields (raw string, ""), so this never
     * returns null.
     */
    private fun formatParts(dateString: String?): Pair<String, String>? {
        return try {
            dateString?.let {
                val date = DateParser.parseDate(it)
                val calendar = GregorianCalendar().apply {
                    time = date
                }
                val dayOfWeek = calendar.getDisplayName(
                    Calendar.DAY_OF_WEEK,
                    Calendar.SHORT,
                    Locale.getDefault()
                ).capitalizeFirstLetter()

                // Calendar.MONTH counts from zero, so March is 2 and becomes 3.
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DAY_OF_MONTH)

                // English shows month first, other locales day first
                val formattedDate = if (Locale.getDefault().language == Locale.ENGLISH.language) {
                    String.format(Locale.getDefault(), "%02d/%02d", month, day)
                } else {
                    String.format(Locale.getDefault(), "%02d.%02d", day, month)
                }
                Pair(dayOfWeek, formattedDate)
            } ?: Pair("", "")
        } catch (e: ParseException) {
            Pair(dateString ?: "", "")
        }
    }

    /**
     * A null date gives a single space, and an unparsable "abc" gives "abc " with a trailing
     * space.
     */
    fun getDisplayText(): String {
        val formatted = formatParts(originalDate)
        return formatted?.let { "${it.first} ${it.second}" } ?: originalDate ?: ""
    }

    /**
     * Both dates must be non-null, and "2024-10-01" sorts before "2024-9-01" because the
     * comparison is character by character.
     */
    override fun compareTo(other: DateModel): Int {
        return this.originalDate!!.compareTo(other.originalDate!!)
    }
}
