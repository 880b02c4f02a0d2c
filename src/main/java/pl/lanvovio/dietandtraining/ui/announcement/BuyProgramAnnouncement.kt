/*
 * Singleton announcement for buying a program, with its own texts, toolbar text and image
 * replacing the inherited default, made Parcelable so it can travel in a Bundle or Intent.
 */
package pl.lanvovio.dietandtraining.ui.announcement

import android.os.Parcel
import android.os.Parcelable
import pl.dietaoxy.R

object BuyProgramAnnouncement : AnnouncementItem() {

    override val titleRes: Int
        get() = R.string.announcement_program_buy_title

    override val subtitleRes: Int
        get() = R.string.announcement_program_buy_subtitle

    override val toolbarTextRes: Int
        get() = R.string.announcement_program_buy_toolbar

    override val actionTextRes: Int
        get() = R.string.announcement_program_buy_action

    override val imageRes: Int
        get() = R.drawable.asset_program_buy

    override fun describeContents(): Int = 0

    /**
     * Writes one int that createFromParcel reads and discards, keeping the parcel position in
     * step; no other state is written because unparcelling always returns the same singleton.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<BuyProgramAnnouncement> {
        override fun createFromParcel(parcel: Parcel): BuyProgramAnnouncement {
            parcel.readInt()
            return BuyProgramAnnouncement
        }

        override fun newArray(size: Int): Array<BuyProgramAnnouncement?> {
            return arrayOfNulls(size)
        }

    }
}
