/*
 * Builds an ExerciseGroup from a response reader by delegating to ExerciseGroup.invoke;
 * SlotItemReader applies it to each list element.
 */
package pl.lanvovio.dietandtraining.trainings

import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.ExerciseGroup
import com.apollographql.apollo.api.internal.ResponseReader

internal object SlotReader : (ResponseReader) -> ExerciseGroup {
    override fun invoke(reader: ResponseReader) = ExerciseGroup.invoke(reader)
}
