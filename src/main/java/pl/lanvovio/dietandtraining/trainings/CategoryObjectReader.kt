/*
 * Builds one Category from the given response reader by passing it to ProgramsQuery.Category.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

object CategoryObjectReader : (ResponseReader) -> ProgramsQuery.Category {
    override fun invoke(reader: ResponseReader) =
        ProgramsQuery.Category(reader)
}
