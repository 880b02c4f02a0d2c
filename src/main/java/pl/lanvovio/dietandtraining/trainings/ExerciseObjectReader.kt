/*
 * Builds one Equipment1 from the given response reader by passing it to ProgramsQuery.Equipment1
 * directly.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

object ExerciseObjectReader : (ResponseReader) -> ProgramsQuery.Equipment1 {
    override fun invoke(reader: ResponseReader) =
        ProgramsQuery.Equipment1(reader)
}
