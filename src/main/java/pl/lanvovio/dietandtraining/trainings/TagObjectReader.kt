/*
 * Builds one Filter from the given response reader by passing it to ProgramsQuery.Filter.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

object TagObjectReader : (ResponseReader) -> ProgramsQuery.Filter {
    override fun invoke(reader: ResponseReader) =
        ProgramsQuery.Filter(reader)
}
