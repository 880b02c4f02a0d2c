/*
 * Reads one list item as an object, letting StepObjectReader build the Equipment from it.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

object StepReader : (ResponseReader.ListItemReader) -> ProgramsQuery.Equipment {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(StepObjectReader)
}
