package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps an ActiveProgram object through its companion reader, for nested object reads.
 */
object AuthorObjectReader : (ResponseReader) -> ProgramsQuery.ActiveProgram {
    override fun invoke(reader: ResponseReader) =
        ProgramsQuery.ActiveProgram(reader)
}
