/*
 * Builds one VideoWorkout from the given response reader by passing it to
 * ProgramsQuery.VideoWorkout directly.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

object VideoObjectReader : (ResponseReader) -> ProgramsQuery.VideoWorkout {
    override fun invoke(reader: ResponseReader) =
        ProgramsQuery.VideoWorkout(reader)
}
