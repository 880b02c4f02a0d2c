/*
 * Turns Image2's response parser into a function value that Apollo reader calls can take.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader
import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.Image2

/**
 * A stateless singleton, shared by every caller.
 */
internal object VideoWorkoutNoteReader : (ResponseReader) -> Image2 {
    /**
     * Delegates to Image2's invoke so this object can be passed as a reader function.
     */
    override fun invoke(reader: ResponseReader) = Image2.invoke(reader)
}
