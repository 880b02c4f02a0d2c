/*
 * Reads one list item as an object, letting ProgramObjectReader build the Program from it.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

object ProgramReader : (ResponseReader.ListItemReader) -> ProgramsQuery.Program {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ProgramObjectReader)
}
