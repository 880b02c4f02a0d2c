/*
 * Describes one training program and converts it to and from a Parcel, delegating to the parcel
 * code of its length, instructor, tag, label and equipment types. The Parcel constructor and
 * writeToParcel must keep one field order: scalars, the inline length block, two flag-prefixed
 * optional enums, then four size-prefixed lists read back by readItems. Two computed getters
 * derive display values from the stored numbers. Instructors and labels are private, so outside
 * code reaches them only through the parcel form.
 */
package pl.lanvovio.dietandtraining.ui.program.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import kotlin.math.ceil
import pl.lanvovio.dietandtraining.ui.analytics.training.Difficulty
import pl.lanvovio.dietandtraining.ui.analytics.training.PregnancyStatus
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExerciseEquipment

data class TrainingProgramMetadata(
        val id: Int,
        val name: String,
        val type: ProgramType,
        val image: String,
        val minDaysPerWeek: Int,
        val maxDaysPerWeek: Int,
        val lengthWeeks: TrainingProgramLength,
        val averageDuration: Int,
        val restriction: PregnancyStatus?,
        val difficulty: Difficulty?,
        private val instructors: List<TrainingProgramInstructor>,
        val tags: List<TrainingProgramTag>,
        private val labels: List<TrainingProgramLabel>,
        val equipment: List<TrainingExerciseEquipment>
) : Parcelable {

    /**
     * Gives one number when the range is fixed, e.g. 3 and 3 give "3", and a range otherwise, e.g.
     * 3 and 5 give "3-5", with digits formatted for the default locale.
     */
    val daysPerWeekLabel: String
        get() = if (minDaysPerWeek == maxDaysPerWeek) minDaysPerWeek.toString() else String.format(Locale.getDefault(), "%d-%d", minDaysPerWeek, maxDaysPerWeek)

    /**
     * Divides by 60 and rounds up: 90 gives ceil(1.5) = 2, 60 gives 1, 0 gives 0.
     */
    val averageDurationHours: Int
        get() = ceil(averageDuration / 60.0).toInt()

    /**
     * Each argument consumes the parcel at the same step writeToParcel wrote it, so adding or
     * reordering a field must change both places together.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!,
            ProgramType.valueOf(source.readString()!!),
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            TrainingProgramLength.CREATOR.createFromParcel(source),
            source.readInt(),
            if (source.readInt() == 0) null else PregnancyStatus.valueOf(source.readString()!!),
            if (source.readInt() == 0) null else Difficulty.valueOf(source.readString()!!),
            source.readItems(TrainingProgramInstructor.CREATOR),
            source.readItems(TrainingProgramTag.CREATOR),
            source.readItems(TrainingProgramLabel.CREATOR),
            source.readItems(TrainingExerciseEquipment.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(name)
        writeString(type.name)
        writeString(image)
        writeInt(minDaysPerWeek)
        writeInt(maxDaysPerWeek)
        // Writes the length's two ints inline with no marker, which the constructor reads back
        // through TrainingProgramLength.CREATOR.
        lengthWeeks.writeToParcel(this, flags)
        writeInt(averageDuration)
        // Optional enums are written as a 0 flag, or as 1 followed by the constant name that
        // valueOf reads back.
        if (restriction == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(restriction.name)
        }
        if (difficulty == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(difficulty.name)
        }
        // Lists go in the order instructors, tags, labels, equipment, and the constructor reads
        // them in that same order.
        writeInt(instructors.size)
        instructors.forEach { it.writeToParcel(this, flags) }
        writeInt(tags.size)
        tags.forEach { it.writeToParcel(this, flags) }
        writeInt(labels.size)
        labels.forEach { it.writeToParcel(this, flags) }
        writeInt(equipment.size)
        equipment.forEach { it.writeToParcel(this, flags) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingProgramMetadata> = object : Parcelable.Creator<TrainingProgramMetadata> {
            override fun createFromParcel(source: Parcel): TrainingProgramMetadata = TrainingProgramMetadata(source)
            override fun newArray(size: Int): Array<TrainingProgramMetadata?> = arrayOfNulls(size)
        }
    }
}

// Lists are written as a size followed by the items, without per-item null markers.
private fun <T> Parcel.readItems(creator: Parcelable.Creator<T>): List<T> {
    // An empty list writes size 0, so the loop is skipped; a negative size from a misaligned read
    // makes the ArrayList constructor throw.
    val size = readInt()
    val items = ArrayList<T>(size)
    // Each createFromParcel advances the parcel position, so items come back strictly in the order
    // they were written.
    for (index in 0 until size) {
        items.add(creator.createFromParcel(this))
    }
    return items
}
