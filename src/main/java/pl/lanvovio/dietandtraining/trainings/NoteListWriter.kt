/*
 * Writes each Tag through its marshaller; a null list writes nothing, a null element passes a null
 * marshaller.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseWriter

object NoteListWriter : (List<ProgramsQuery.Tag?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<ProgramsQuery.Tag?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
