/*
 * Builds one Tag from the given response reader by passing it to ProgramsQuery.Tag.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

object NoteObjectReader : (ResponseReader) -> ProgramsQuery.Tag {
    override fun invoke(reader: ResponseReader) =
        ProgramsQuery.Tag(reader)
}
