/*
 * Exercise equipment item made Parcelable by hand so it can be passed in Android bundles and
 * intents. writeToParcel writes id, name, icon, thumbnail in that order, and CREATOR reads them
 * back in the same order. A Parcel carries no field names, so both sides must change together.
 */
package pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise

import android.os.Parcel
import android.os.Parcelable

data class TrainingExerciseEquipment(val id: Int,
                                     val name: String,
                                     val icon: String?,
                                     private val thumbnail: String?): Parcelable {

    /**
     * 0 declares that the flattened content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(icon)
        out.writeString(thumbnail)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrainingExerciseEquipment> {
            override fun createFromParcel(parcel: Parcel): TrainingExerciseEquipment {
                return TrainingExerciseEquipment(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString())
            }

            // Null-filled array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<TrainingExerciseEquipment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
