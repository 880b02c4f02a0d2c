package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagItemReader : (ResponseReader.ListItemReader) -> Audio2 {
    /**
     * Reads each list element as a nested object, parsed by TagReader into Audio2.
     */
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(TagReader)
}
