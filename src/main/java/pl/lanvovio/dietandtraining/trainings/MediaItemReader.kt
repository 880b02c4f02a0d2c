/*
 * Reads a list element as a nested object and builds an ExerciseVideo from it through MediaReader.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader
import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.ExerciseVideo

internal object MediaItemReader : (ResponseReader.ListItemReader) -> ExerciseVideo {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(MediaReader)
}
