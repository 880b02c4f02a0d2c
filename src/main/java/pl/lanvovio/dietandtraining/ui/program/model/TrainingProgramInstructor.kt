/*
 * Carries an instructor's id, name, image string and sort order, and converts them to and from an
 * Android Parcel.
 */
package pl.lanvovio.dietandtraining.ui.program.model

import android.os.Parcel
import android.os.Parcelable

class TrainingProgramInstructor(
        val id: Int,
        val name: String,
        val image: String,
        val sortOrder: Int
) : Parcelable {

    /**
     * Reads int, string, string, int in exactly the order writeToParcel writes them; a null string
     * read makes the !! throw.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(name)
        writeString(image)
        writeInt(sortOrder)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingProgramInstructor> = object : Parcelable.Creator<TrainingProgramInstructor> {
            override fun createFromParcel(source: Parcel): TrainingProgramInstructor = TrainingProgramInstructor(source)
            override fun newArray(size: Int): Array<TrainingProgramInstructor?> = arrayOfNulls(size)
        }
    }
}
