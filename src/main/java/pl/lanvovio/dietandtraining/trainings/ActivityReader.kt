/*
 * Builds one ExerciseAudio from a response reader by delegating to ExerciseAudio.invoke;
 * ActivityItemReader uses it for each list element.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader
import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.ExerciseAudio

internal object ActivityReader : (ResponseReader) -> ExerciseAudio {
    override fun invoke(reader: ResponseReader) = ExerciseAudio.invoke(reader)
}
