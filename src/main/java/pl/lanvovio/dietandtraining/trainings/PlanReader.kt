/*
 * Builds an Exercise from a response reader by delegating to Exercise.invoke; PlanItemReader
 * applies it to each list element.
 */
package pl.lanvovio.dietandtraining.trainings

import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.Exercise
import com.apollographql.apollo.api.internal.ResponseReader

internal object PlanReader : (ResponseReader) -> Exercise {
    override fun invoke(reader: ResponseReader) = Exercise.invoke(reader)
}
