/*
 * Serializes a list of Image2 items for Apollo, one object per element through its own marshaller.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.Image2

internal object VideoWorkoutNoteListWriter : (List<Image2>?, ListItemWriter) -> Unit {
    /**
     * forEach keeps the list's order in the written output.
     */
    override fun invoke(list: List<Image2>?, listItemWriter: ListItemWriter) {
        // Elements are non-null here, so marshaller is called directly; a null list writes
        // nothing.
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
