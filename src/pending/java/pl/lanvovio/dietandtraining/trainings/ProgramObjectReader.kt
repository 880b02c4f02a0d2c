package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the generated Program2 mapper to a plain function for nested object reads.
 */
object ProgramObjectReader : (ResponseReader) -> ProgramsQuery.Program2 {
    override fun invoke(reader: ResponseReader) =
        ProgramsQuery.Program2.ProgramMapper.map(reader)
}
