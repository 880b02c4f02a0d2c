/*
 * Writes each ExerciseVideo through its marshaller; a null list writes no items, and a null
 * element reaches writeObject as null.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import pl.lanvovio.dietandtraining.trainings.VideoWorkoutDetailsQuery.ExerciseVideo

internal object MediaListWriter : (List<ExerciseVideo?>?, ListItemWriter) -> Unit {
    override fun invoke(list: List<ExerciseVideo?>?, listItemWriter: ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
