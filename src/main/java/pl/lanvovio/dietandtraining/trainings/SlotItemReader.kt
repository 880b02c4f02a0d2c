/*
 * Reads a list element as a nested object and builds an ExerciseGroup from it through SlotReader.
 */
package pl.lanvovio.dietandtraining.trainings

import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.ExerciseGroup
import com.apollographql.apollo.api.internal.ResponseReader

internal object SlotItemReader : (ResponseReader.ListItemReader) -> ExerciseGroup {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(SlotReader)
}
