/*
 * Reads one list item as an object, letting SessionObjectReader build the Tag1 from it.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

object SessionReader : (ResponseReader.ListItemReader) -> ProgramsQuery.Tag1 {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(SessionObjectReader)
}
