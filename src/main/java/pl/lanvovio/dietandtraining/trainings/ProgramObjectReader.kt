package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the generated Program mapper to a plain function for nested object reads.
 */
object ProgramObjectReader : (ResponseReader) -> ProgramsQuery.Program {
    override fun invoke(reader: ResponseReader) =
        ProgramsQuery.Program(reader)
}
