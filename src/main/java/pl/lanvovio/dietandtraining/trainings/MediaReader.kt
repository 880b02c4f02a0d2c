/*
 * Builds an ExerciseVideo from a response reader by delegating to ExerciseVideo.invoke;
 * MediaItemReader applies it to each list element.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader
import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.ExerciseVideo

internal object MediaReader : (ResponseReader) -> ExerciseVideo {
    override fun invoke(reader: ResponseReader) = ExerciseVideo.invoke(reader)
}
