/*
 * Converts between GraphQL string values and DateWrapper with one SimpleDateFormat built from the
 * pattern given at construction. decode catches any parse failure, logs it and falls back to the
 * current time. encode formats the wrapped date back into a GraphQL string.
 */
package pl.lanvovio.dietandtraining.data.apollo.adapter

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateWrapperAdapter(pattern: String) : CustomTypeAdapter<DateWrapper> {
    override fun decode(value: CustomTypeValue<*>): DateWrapper {
        var date: Date
        try {
            date = format.parse(value.value.toString())
        } catch (ex: Throwable) {
            Timber.d(ex, "Failed at decoding CustomTypeValue<*> to Date")
            date = Calendar.getInstance().time
        }

        return DateWrapper(date)
    }

    private val format: SimpleDateFormat

    init {
        // The default locale affects how month and day names in the pattern are parsed and
        // printed.
        format = SimpleDateFormat(pattern, Locale.getDefault())
    }

    override fun encode(value: DateWrapper): CustomTypeValue<*> {
        return CustomTypeValue.GraphQLString(format.format(value.date))
    }
}
