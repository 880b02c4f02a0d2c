/*
 * Serializes a list of nullable Equipment entries for Apollo, each through its own marshaller.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.Equipment

/**
 * Takes List<Equipment?>?, so both the list and its entries may be null.
 */
internal object VideoWorkoutStepListWriter : (List<Equipment?>?, ListItemWriter) -> Unit {
    override fun invoke(list: List<Equipment?>?, listItemWriter: ListItemWriter) {
        // A null list writes nothing; null entries pass a null marshaller, keeping the list's
        // length and positions.
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
