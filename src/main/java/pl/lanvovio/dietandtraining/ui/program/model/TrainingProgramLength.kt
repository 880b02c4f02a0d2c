/*
 * Holds a program's minimum and maximum length in weeks and parcels both as plain ints.
 */
package pl.lanvovio.dietandtraining.ui.program.model

import android.os.Parcel
import android.os.Parcelable

data class TrainingProgramLength(
        val minProgramLengthWeeks: Int,
        val maxProgramLengthWeeks: Int
) : Parcelable {

    /**
     * Reads min then max to match the write order; both are ints, so swapping the order would
     * silently swap the values.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(minProgramLengthWeeks)
        writeInt(maxProgramLengthWeeks)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingProgramLength> = object : Parcelable.Creator<TrainingProgramLength> {
            override fun createFromParcel(source: Parcel): TrainingProgramLength = TrainingProgramLength(source)
            override fun newArray(size: Int): Array<TrainingProgramLength?> = arrayOfNulls(size)
        }
    }
}
