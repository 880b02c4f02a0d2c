package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader
import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.Equipment

internal object StepItemReader : (ResponseReader.ListItemReader) -> Equipment {
    /**
     * Each list element is a nested object, parsed through VideoWorkoutStepReader into an Equipment.
     */
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(VideoWorkoutStepReader)
}
