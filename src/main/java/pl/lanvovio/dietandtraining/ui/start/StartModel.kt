/*
 * Holds the resource ids for one onboarding page and moves them through a Parcel. writeToParcel
 * and the creator must use the same field order, since the ids are written and read back as five
 * untagged ints.
 */
package pl.lanvovio.dietandtraining.ui.start

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to 0, so a no-argument instance carries no resource ids.
 */
data class StartModel(
    val backgroundGradientId: Int = 0,
    val topImageId: Int = 0,
    val bottomImageId: Int = 0,
    val textTitleId: Int = 0,
    val textDescriptionId: Int = 0
) :
    Parcelable {
    private class StartModelCreator : Parcelable.Creator<StartModel> {
        /**
         * Reads in the same order writeToParcel writes: gradient, top, bottom, title, description.
         * Reordering either side swaps ids silently.
         */
        override fun createFromParcel(parcel: Parcel): StartModel {
            return StartModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StartModel?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Returns 0 because the parcel holds only ints and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(backgroundGradientId)
        out.writeInt(topImageId)
        out.writeInt(bottomImageId)
        out.writeInt(textTitleId)
        out.writeInt(textDescriptionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartModel> = StartModelCreator()
    }
}
