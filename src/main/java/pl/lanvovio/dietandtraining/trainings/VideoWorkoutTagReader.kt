/*
 * Exposes Audio2's response parser as a reader function for Apollo.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader
import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.Audio2

/**
 * Stateless; one instance serves all reads.
 */
internal object VideoWorkoutTagReader : (ResponseReader) -> Audio2 {
    /**
     * Delegates to Audio2's invoke, letting this object be passed as a reader function.
     */
    override fun invoke(reader: ResponseReader) = Audio2.invoke(reader)
}
