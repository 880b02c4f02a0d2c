/*
 * Writes each string as a list item; a null list writes nothing and null entries are passed
 * unchanged, as in CodeListWriter.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object StringListWriter : (List<String?>?, ListItemWriter) -> Unit {
    override fun invoke(list: List<String?>?, listItemWriter: ListItemWriter) {
        list?.forEach { listItemWriter.writeString(it) }
    }
}
