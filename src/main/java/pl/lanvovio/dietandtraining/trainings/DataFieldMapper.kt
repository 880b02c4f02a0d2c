/*
 * Adapts Data.read to Apollo's ResponseFieldMapper interface, so a ProgramAssetsQuery response is
 * parsed into its Data tree starting from one reader.
 */
package pl.lanvovio.dietandtraining.trainings

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import pl.lanvovio.dietandtraining.trainings.ProgramAssetsQuery.Data

/**
 * Reads the [ProgramAssetsQuery.Data] of a response.
 */
class DataFieldMapper : ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data = Data.read(responseReader)
}
