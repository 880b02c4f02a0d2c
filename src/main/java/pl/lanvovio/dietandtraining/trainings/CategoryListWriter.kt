/*
 * Writes each Category through its marshaller; a null list writes nothing, a null element passes a
 * null marshaller.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseWriter

object CategoryListWriter : (List<ProgramsQuery.Category?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<ProgramsQuery.Category?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
