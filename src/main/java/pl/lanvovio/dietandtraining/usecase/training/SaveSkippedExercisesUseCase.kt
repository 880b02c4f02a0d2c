/*
 * Records a program's workout as done, together with the exercises skipped in it, by forwarding
 * every parameter unchanged to markTrainingDone and returning its Boolean stream.
 */
package pl.lanvovio.dietandtraining.usecase.training

import javax.inject.Inject
import io.reactivex.Observable
import pl.lanvovio.dietandtraining.domain.UseCase
import pl.lanvovio.dietandtraining.mapping.TrainingMarkDoneDataSource

class SaveSkippedExercisesUseCase
@Inject constructor(private val trainingsRepository: TrainingMarkDoneDataSource) :
        UseCase<Observable<Boolean>,
            SaveSkippedExercisesUseCase.Params>() {

    // workoutDate and doneAt stay plain strings, so their format is whatever markTrainingDone
    // expects, and an empty exercisesSkipped list is passed on as is.
    data class Params(
        val programId: Int,
        val workoutDate: String,
        val doneAt: String,
        val exercisesSkipped: List<String>)

    override fun execute(params: Params): Observable<Boolean> {
        return trainingsRepository.markTrainingDone(params.programId,
            params.workoutDate,
            params.doneAt,
            params.exercisesSkipped)
    }
}
