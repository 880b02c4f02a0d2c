/*
 * Builds one LengthWeeks1 from the given response reader by passing it to
 * ProgramsQuery.LengthWeeks1 directly.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

object ScheduleObjectReader : (ResponseReader) -> ProgramsQuery.LengthWeeks1 {
    override fun invoke(reader: ResponseReader) =
        ProgramsQuery.LengthWeeks1(reader)
}
