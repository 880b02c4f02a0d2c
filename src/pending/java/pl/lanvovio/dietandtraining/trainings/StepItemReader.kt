package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

internal object StepItemReader : (ResponseReader.ListItemReader) -> Equipment {
    /**
     * Each list element is a nested object, parsed through StepReader into an Equipment.
     */
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(StepReader)
}
