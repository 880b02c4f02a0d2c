/*
 * Holds a training program tag that can travel between Android components as a Parcelable.
 * writeToParcel and createFromParcel must handle the fields in the same order, or values land in
 * the wrong fields.
 */
package pl.lanvovio.dietandtraining.ui.program.model

import android.os.Parcel
import android.os.Parcelable

data class TrainingProgramTag(
    val id: Int,
    val identifier: String?,
    val position: Int?,
    var name: String,
    val icon: String,
    val backgroundColor: String,
    val coverImage: String? = null
) : Parcelable {

    /**
     * The write order here is id, identifier, position flag and value, name, icon,
     * backgroundColor, coverImage, and createFromParcel reads them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(identifier)
        // a nullable position is written as a presence flag followed by the value
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(backgroundColor)
        parcel.writeString(coverImage)
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<TrainingProgramTag> {
        /**
         * The constructor arguments read the parcel in write order. A 0 flag gives a null
         * position, and any other flag reads the next int. The !! on name, icon and
         * backgroundColor throws if any of them was written as null.
         */
        override fun createFromParcel(parcel: Parcel): TrainingProgramTag = TrainingProgramTag(
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<TrainingProgramTag?> = arrayOfNulls(size)
    }
}
