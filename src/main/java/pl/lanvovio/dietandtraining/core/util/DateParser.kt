package pl.lanvovio.dietandtraining.core.util

import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Parses the app's "yyyy-MM-dd" dates. A new formatter is made per call, since SimpleDateFormat
 * is not thread safe.
 */
object DateParser {
    private const val DATE_PATTERN = "yyyy-MM-dd"

    /**
     * Strict parse; throws ParseException on text that is not a valid date.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun parseDate(date: String): Date? =
        SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH).apply { isLenient = false }.parse(date)

    /**
     * Lenient parse (e.g. month 13 rolls into the next year); returns null instead of throwing
     * when the text cannot be read.
     */
    @JvmStatic
    fun parseDateLenient(date: String): Date? =
        SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH).parse(date, ParsePosition(0))

    /**
     * The same moment cut to midnight in the device time zone.
     */
    @JvmStatic
    fun truncateToDay(date: Date): Date =
        Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
}
