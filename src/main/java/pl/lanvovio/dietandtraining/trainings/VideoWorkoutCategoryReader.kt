/*
 * Wraps WorkoutDetails' parser as a (ResponseReader) -> WorkoutDetails function value for Apollo
 * response reading.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader
import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.WorkoutDetails

/**
 * Stateless, so one shared instance serves every read.
 */
internal object VideoWorkoutCategoryReader : (ResponseReader) -> WorkoutDetails {
    /**
     * Delegates to WorkoutDetails' invoke so this object works as a reader function.
     */
    override fun invoke(reader: ResponseReader) = WorkoutDetails.invoke(reader)
}
