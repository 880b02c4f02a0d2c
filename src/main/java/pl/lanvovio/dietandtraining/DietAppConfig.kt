/*
 * Holds fixed settings for this build and turns a DateFormatType into a date pattern. datePattern
 * maps DEFAULT to a fixed year-first pattern and DISPLAY to buildDatePattern('.'). The
 * toDatePattern extension only forwards to datePattern, so every route gives the same strings.
 */
package pl.lanvovio.dietandtraining

import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.serialization.language.Language
import pl.lanvovio.dietandtraining.ui.main.BaseTabPagerAdapter

/**
 * Which date pattern a screen wants: DEFAULT is the "yyyy-MM-dd" form the app stores, sends and
 * parses; DISPLAY is the day-first form shown to the user.
 */
enum class DateFormatType {
    DEFAULT,
    DISPLAY
}

/**
 * App-wide settings of this build: the languages it offers, its fonts, its name, the tab that
 * carries the message badge, date patterns and the remote config key of the special offer.
 */
object DietAppConfig {
    /**
     * Languages offered by the language picker, in picker order; the first is the fallback when
     * the device language is not among them. Only these have their own backend hosts.
     */
    val countries: List<Language> = listOf(Language.PL, Language.CS)

    val regularFontResId: Int = R.font.netto_pro_regular
    val boldFontResId: Int = R.font.netto_pro_bold

    /**
     * Folder name under DCIM for saved workout pictures.
     */
    const val appName: String = "Diet and Training"

    /**
     * Menu type of the tab that shows the unread messages badge.
     */
    const val profileScreen: String = BaseTabPagerAdapter.tabDiet

    /**
     * Shortcut to DateFormatType.DISPLAY, so callers can write DietAppConfig.DISPLAY_DATE.
     */
    val DISPLAY_DATE: DateFormatType = DateFormatType.DISPLAY

    private const val SPECIAL_OFFER_SCREEN = "special_offer_screen"

    /**
     * The when covers every enum constant with no else branch, so a new DateFormatType does not
     * compile until it gets a pattern here.
     */
    @JvmStatic
    fun datePattern(type: DateFormatType = DateFormatType.DEFAULT): String = when (type) {
        DateFormatType.DEFAULT -> "yyyy-MM-dd"
        // With '.' this yields "dd.MM.yyyy".
        DateFormatType.DISPLAY -> buildDatePattern('.')
    }

    /**
     * Day first, e.g. "dd-MM-yyyy" for '-'.
     */
    @JvmStatic
    fun buildDatePattern(separator: Char): String = "dd${separator}MM${separator}yyyy"

    /**
     * Remote config key suffix of the special offer; the caller puts the language code in front.
     */
    @JvmStatic
    fun getSpecialOfferScreen(): String = SPECIAL_OFFER_SCREEN
}

/**
 * Extension form of datePattern; for example, DateFormatType.DISPLAY.toDatePattern() returns
 * "dd.MM.yyyy".
 */
fun DateFormatType.toDatePattern(): String = DietAppConfig.datePattern(this)
