/*
 * Builds one LengthWeeks from the given response reader by passing it to ProgramsQuery.LengthWeeks
 * directly.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

object LevelObjectReader : (ResponseReader) -> ProgramsQuery.LengthWeeks {
    override fun invoke(reader: ResponseReader) =
        ProgramsQuery.LengthWeeks(reader)
}
