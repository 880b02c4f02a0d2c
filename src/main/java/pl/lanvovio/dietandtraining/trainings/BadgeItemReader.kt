/*
 * Reads a list element as a nested object and turns it into a Video through BadgeReader.
 */
package pl.lanvovio.dietandtraining.trainings

import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.Video
import com.apollographql.apollo.api.internal.ResponseReader

internal object BadgeItemReader : (ResponseReader.ListItemReader) -> Video {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(BadgeReader)
}
