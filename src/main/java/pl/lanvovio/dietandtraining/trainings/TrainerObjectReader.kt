/*
 * Builds one Appearance from the given response reader by passing it to ProgramsQuery.Appearance
 * directly.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

object TrainerObjectReader : (ResponseReader) -> ProgramsQuery.Appearance {
    override fun invoke(reader: ResponseReader) =
        ProgramsQuery.Appearance(reader)
}
