/*
 * Holds a label's id, name and optional type, and parcels the nullable type behind a presence
 * flag.
 */
package pl.lanvovio.dietandtraining.ui.program.model

import android.os.Parcel
import android.os.Parcelable

data class TrainingProgramLabel(
        val id: Int,
        val name: String,
        val type: TrainingProgramLabelType?
) : Parcelable {

    /**
     * Mirrors writeToParcel: a 0 int means no type, otherwise the type is read back by enum name,
     * so renaming a TrainingProgramLabelType constant breaks reading parcels written under the old
     * name.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!,
            if (source.readInt() == 0) null else TrainingProgramLabelType.valueOf(source.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(name)
        // Writes 0 for a null type, or 1 followed by the constant's name; the reader depends on
        // the flag coming first.
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(type.name)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingProgramLabel> = object : Parcelable.Creator<TrainingProgramLabel> {
            override fun createFromParcel(source: Parcel): TrainingProgramLabel = TrainingProgramLabel(source)
            override fun newArray(size: Int): Array<TrainingProgramLabel?> = arrayOfNulls(size)
        }
    }
}
