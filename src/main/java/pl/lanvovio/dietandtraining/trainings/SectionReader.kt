/*
 * Builds a VideoWorkout from a response reader by delegating to VideoWorkout.invoke; it takes an
 * object reader, not a list-item reader.
 */
package pl.lanvovio.dietandtraining.trainings

import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.VideoWorkout
import com.apollographql.apollo.api.internal.ResponseReader

internal object SectionReader : (ResponseReader) -> VideoWorkout {
    override fun invoke(reader: ResponseReader) = VideoWorkout.invoke(reader)
}
