/*
 * Builds a Video from a response reader by delegating to Video.invoke; BadgeItemReader calls it
 * for each element.
 */
package pl.lanvovio.dietandtraining.trainings

import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.Video
import com.apollographql.apollo.api.internal.ResponseReader

internal object BadgeReader : (ResponseReader) -> Video {
    override fun invoke(reader: ResponseReader) = Video.invoke(reader)
}
