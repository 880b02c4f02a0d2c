package pl.lanvovio.dietandtraining.data.database.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Marks one exercise as completed on one workout date; the key joins both, so an exercise is
 * recorded at most once per date.
 */
open class ExerciseCompletionEntity : RealmObject() {
    @PrimaryKey
    var exerciseWithDateId: String = ""
    var exerciseId: String = ""
    var date: String = ""

    fun init(exerciseId: String, date: String) {
        this.exerciseWithDateId = "${exerciseId}_$date"
        this.exerciseId = exerciseId
        this.date = date
    }
}
