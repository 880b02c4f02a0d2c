/*
 * Formats a minute count as zero-padded hours and minutes, for example 135 gives "02:15", and
 * hours are not capped, so 1500 gives "25:00".
 */
package pl.lanvovio.dietandtraining.core.util;

import java.util.Locale;

public class TimeFormatter {

    public static String formatMinutes(int minutes) {
        int hours = minutes / 60;
        int rest = minutes % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", hours, rest);
    }

}
