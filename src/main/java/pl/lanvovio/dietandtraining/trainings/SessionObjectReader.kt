/*
 * Builds one Tag1 from the given response reader by passing it to ProgramsQuery.Tag1.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

object SessionObjectReader : (ResponseReader) -> ProgramsQuery.Tag1 {
    override fun invoke(reader: ResponseReader) =
        ProgramsQuery.Tag1(reader)
}
