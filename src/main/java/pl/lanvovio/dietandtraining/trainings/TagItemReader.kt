package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader
import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.Audio2

internal object TagItemReader : (ResponseReader.ListItemReader) -> Audio2 {
    /**
     * Reads each list element as a nested object, parsed by VideoWorkoutTagReader into Audio2.
     */
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(VideoWorkoutTagReader)
}
