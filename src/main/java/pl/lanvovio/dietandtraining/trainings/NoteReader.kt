/*
 * Reads one list item as an object, letting NoteObjectReader build the Tag from it.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

object NoteReader : (ResponseReader.ListItemReader) -> ProgramsQuery.Tag {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(NoteObjectReader)
}
