package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

internal object ActivityItemReader : (ResponseReader.ListItemReader) -> ExerciseAudio {
    /**
     * Reads one list element as a nested object, parsed by ActivityReader into an ExerciseAudio.
     */
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ActivityReader)
}
