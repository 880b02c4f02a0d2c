/*
 * Builds one Equipment from the given response reader by passing it to ProgramsQuery.Equipment.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

object StepObjectReader : (ResponseReader) -> ProgramsQuery.Equipment {
    override fun invoke(reader: ResponseReader) =
        ProgramsQuery.Equipment(reader)
}
