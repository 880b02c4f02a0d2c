/*
 * Announcement item for the end of a program. It carries one int, supplies fixed string and image
 * resources for the screen and toolbar, adds a secondary action text, and travels as a Parcelable.
 */
package pl.lanvovio.dietandtraining.ui.announcement

import android.os.Parcel
import android.os.Parcelable
import pl.dietaoxy.R

class ProgramEndAnnouncementAction(val value: Int) :
    AnnouncementItem() {

    override val actionTextRes: Int
        get() = R.string.announcement_program_end_of_program_action
    override val imageRes: Int
        get() = R.drawable.asset_program_end
    override val subtitleRes: Int
        get() = R.string.announcement_program_end_of_program_subtitle
    override val titleRes: Int
        get() = R.string.announcement_program_end_of_program_title

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because this value is non-null, the presenter shows the secondary button with this string as
     * its text.
     */
    override val nullableIcon: Int
        get() = R.string.announcement_program_end_of_program_additional_action

    /**
     * Only value is written, and createFromParcel reads one int back, so any new field must be
     * written and read in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(value)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProgramEndAnnouncementAction> = object : Parcelable.Creator<ProgramEndAnnouncementAction> {
            override fun createFromParcel(source: Parcel): ProgramEndAnnouncementAction = ProgramEndAnnouncementAction(
                source.readInt())
            override fun newArray(size: Int): Array<ProgramEndAnnouncementAction?> = arrayOfNulls(size)
        }
    }

    override val title: Int
        get() = R.string.announcement_program_end_of_program_toolbar
}
