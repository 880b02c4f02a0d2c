/*
 * Reads one list item as an object, letting TagObjectReader build the Filter from it.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

object TagReader : (ResponseReader.ListItemReader) -> ProgramsQuery.Filter {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(TagObjectReader)
}
