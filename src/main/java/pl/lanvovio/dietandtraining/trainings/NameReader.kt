/*
 * Reads one list element as a string, the same as CodeReader and TagNameReader.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

internal object NameReader : (ResponseReader.ListItemReader) -> String {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readString()
}
