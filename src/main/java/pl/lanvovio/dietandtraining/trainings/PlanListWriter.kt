/*
 * Writes each Exercise through its marshaller; a null list writes no items, and a null element
 * reaches writeObject as null.
 */
package pl.lanvovio.dietandtraining.trainings

import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.Exercise
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object PlanListWriter : (List<Exercise?>?, ListItemWriter) -> Unit {
    override fun invoke(list: List<Exercise?>?, listItemWriter: ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
