/*
 * Models the numeric onboarding answers as serializable value types: weight in kilograms, weekly
 * workouts, height in centimetres and a birth date.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

sealed class Measurement : Serializable {

    data class Weight(val kilogram: Int) : Measurement() {
        override fun toString() = "Weight(kilogram=$kilogram)"
    }

    data class WorkoutsPerWeek(val count: Int) : Measurement()

    data class Height(val centimeters: Int) : Measurement()

    data class DateOfBirth(val day: Int, val month: Int, val year: Int) : Measurement() {
        /**
         * Parses the text produced by toString with the same dd.MM.yyyy pattern, so the two must
         * change together. Parsing is lenient, so day 31 with month 2 rolls into March.
         * Unparseable text throws ParseException.
         */
        fun toDate(): Date =
            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(toString())

        override fun toString() = "${day.formatTwoDigits()}.${month.formatTwoDigits()}.$year"
    }
}
