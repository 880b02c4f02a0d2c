/*
 * Reads one list item as an object, letting CategoryObjectReader build the Category from the
 * nested reader.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

object CategoryReader : (ResponseReader.ListItemReader) -> ProgramsQuery.Category {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(CategoryObjectReader)
}
