/*
 * Gives the Apollo response parser a ResponseFieldMapper that builds
 * HydrationDayRemovePortionMutation.Data by delegating every read to Data.FACTORY.
 */
package pl.lanvovio.dietandtraining.hydration

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<HydrationDayRemovePortionMutation.Data> {
  override fun map(responseReader: ResponseReader) = HydrationDayRemovePortionMutation.Data.FACTORY.map(responseReader)
}
