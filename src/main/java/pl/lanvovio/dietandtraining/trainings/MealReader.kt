/*
 * Reads one list item as an object, letting MealObjectReader build the Filter1 from it.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

object MealReader : (ResponseReader.ListItemReader) -> ProgramsQuery.Filter1 {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(MealObjectReader)
}
