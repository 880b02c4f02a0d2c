package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader
import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.Image2

internal object NoteItemReader : (ResponseReader.ListItemReader) -> Image2 {
    /**
     * Reads each list element as a nested object, parsed by VideoWorkoutNoteReader into Image2.
     */
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(VideoWorkoutNoteReader)
}
