/*
 * Parcelable base for announcement actions: subclasses must give a title string resource and may
 * override the theme, background colour and dismissible flag, which default to a light style,
 * white and false.
 */
package pl.lanvovio.dietandtraining.ui.announcement

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import pl.dietaoxy.R

abstract class AnnouncementAction() : Parcelable {
    abstract val title: Int
    @get:StyleRes
    open val themeRes: Int
        get() = R.style.Announcement_Light
    @get:ColorRes
    open val backgroundColor : Int
        get() = R.color.white
    open val isDismissible : Boolean
        get() = false
}
