/*
 * Maps a response reader to a ProgramsQuery.Data built from it, returned through the Any? mapper
 * type.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PageFieldMapper : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader) =
        ProgramsQuery.Data(responseReader)
}
