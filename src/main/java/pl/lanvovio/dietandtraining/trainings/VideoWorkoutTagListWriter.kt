/*
 * Writes a list of nullable strings for Apollo as plain string items, with no marshaller involved.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * A stateless object usable as a function value.
 */
internal object VideoWorkoutTagListWriter : (List<String?>?, ListItemWriter) -> Unit {
    override fun invoke(list: List<String?>?, listItemWriter: ListItemWriter) {
        // A null list writes nothing; null strings are forwarded unchanged to writeString.
        list?.forEach { listItemWriter.writeString(it) }
    }
}
