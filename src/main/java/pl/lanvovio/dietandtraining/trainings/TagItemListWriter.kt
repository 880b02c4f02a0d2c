/*
 * Writes each Audio2 through its marshaller; a null list writes no items, and the element type is
 * non-null, so marshaller is called directly.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.Audio2

internal object TagItemListWriter : (List<Audio2>?, ListItemWriter) -> Unit {
    override fun invoke(list: List<Audio2>?, listItemWriter: ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
