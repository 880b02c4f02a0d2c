/*
 * Announcement item for a program change. It carries one int, supplies fixed string and image
 * resources for the screen and the toolbar, and travels in the fragment arguments as a Parcelable.
 */
package pl.lanvovio.dietandtraining.ui.announcement

import android.os.Parcel
import android.os.Parcelable
import pl.dietaoxy.R

class ProgramChangeAnnouncementAction(val value: Int) :
    AnnouncementItem() {

    override val actionTextRes: Int
        get() = R.string.announcement_program_change_action
    override val imageRes: Int
        get() = R.drawable.iv_announcement
    override val subtitleRes: Int
        get() = R.string.announcement_program_change_subtitle
    override val titleRes: Int
        get() = R.string.announcement_program_change_title

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only value is written, and createFromParcel reads one int back, so any new field must be
     * written and read in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(value)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProgramChangeAnnouncementAction> = object : Parcelable.Creator<ProgramChangeAnnouncementAction> {
            override fun createFromParcel(source: Parcel): ProgramChangeAnnouncementAction = ProgramChangeAnnouncementAction(
                source.readInt())
            override fun newArray(size: Int): Array<ProgramChangeAnnouncementAction?> = arrayOfNulls(size)
        }
    }


    /**
     * AnnouncementFragment uses this as the activity title.
     */
    override val title: Int
        get() = R.string.announcement_program_change_toolbar

}
