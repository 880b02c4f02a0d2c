/*
 * Builds one Filter1 from the given response reader by passing it to ProgramsQuery.Filter1.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

object MealObjectReader : (ResponseReader) -> ProgramsQuery.Filter1 {
    override fun invoke(reader: ResponseReader) =
        ProgramsQuery.Filter1(reader)
}
