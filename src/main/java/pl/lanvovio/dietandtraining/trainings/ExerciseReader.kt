/*
 * Reads one list item as an object, letting ExerciseObjectReader build the Equipment1 from the
 * nested reader.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

object ExerciseReader : (ResponseReader.ListItemReader) -> ProgramsQuery.Equipment1 {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ExerciseObjectReader)
}
