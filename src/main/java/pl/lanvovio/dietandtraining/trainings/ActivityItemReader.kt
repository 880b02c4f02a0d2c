/*
 * Adapts a list-item reader into an ExerciseAudio by reading the element as a nested object and
 * handing it to ActivityReader.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader
import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.ExerciseAudio

internal object ActivityItemReader : (ResponseReader.ListItemReader) -> ExerciseAudio {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ActivityReader)
}
