/*
 * Reads a list element as a nested object and builds an Exercise from it through PlanReader.
 */
package pl.lanvovio.dietandtraining.trainings

import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.Exercise
import com.apollographql.apollo.api.internal.ResponseReader

internal object PlanItemReader : (ResponseReader.ListItemReader) -> Exercise {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(PlanReader)
}
