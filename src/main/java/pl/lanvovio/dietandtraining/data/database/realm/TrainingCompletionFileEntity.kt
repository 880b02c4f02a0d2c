package pl.lanvovio.dietandtraining.data.database.realm

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import pl.lanvovio.dietandtraining.data.database.WorkoutDataManager
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingFile

/**
 * A file shown or played when a training ends (audio, video or photo), with its download record.
 */
open class TrainingCompletionFileEntity : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var title: String? = null
    var type: String? = null
    var fileEntity: FileEntity? = null

    object Mapper {
        /**
         * The file id is derived from the URL, as for the other media entities.
         */
        fun from(trainingFile: TrainingFile): TrainingCompletionFileEntity =
            TrainingCompletionFileEntity().apply {
                id = trainingFile.id
                title = trainingFile.title
                type = trainingFile.type
                fileEntity = FileEntity().apply {
                    url = trainingFile.url
                    this.id = WorkoutDataManager.encodeBase64(trainingFile.url)
                }
            }

        /**
         * Keeps the input's order.
         */
        fun from(trainingFiles: List<TrainingFile>): RealmList<TrainingCompletionFileEntity> =
            RealmList<TrainingCompletionFileEntity>().apply {
                trainingFiles.forEach { add(from(it)) }
            }
    }
}
