/*
 * Reads one list element as a string, matching CodeReader and NameReader.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagNameReader : (ResponseReader.ListItemReader) -> String {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readString()
}
