/*
 * Exposes Equipment's response parser as a function value for Apollo reading.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader
import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.Equipment

/**
 * Stateless, so the single instance is shared.
 */
internal object VideoWorkoutStepReader : (ResponseReader) -> Equipment {
    /**
     * Delegates to Equipment's invoke so this object can stand in as a reader function.
     */
    override fun invoke(reader: ResponseReader) = Equipment.invoke(reader)
}
