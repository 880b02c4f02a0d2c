/*
 * Sends one water-intake portion for today to the GraphQL API and reports success as a Boolean.
 * addHydration builds AddHydrationMutation from the current local date, the amount and the
 * lowercase unit name. It runs the mutation through the base class's mutate() and maps the
 * response with toHydrationAdded.
 */
package pl.lanvovio.dietandtraining.hydration2

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import io.reactivex.Observable
import java.time.LocalDate
import pl.lanvovio.dietandtraining.core.NetworkMonitor
import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import pl.lanvovio.dietandtraining.data.offline.OfflineStore
import pl.lanvovio.dietandtraining.domain.hydration.model.HydrationUnit
import pl.lanvovio.dietandtraining.hydration.AddHydrationMutation
import pl.lanvovio.dietandtraining.net.client.BaseGraphQLNetworkDataSource
import pl.lanvovio.dietandtraining.serialization.JsonSerialization
import pl.lanvovio.dietandtraining.extensions.asDate
import javax.inject.Inject

class HydrationDataSource @Inject constructor(
    api: ApolloClient,
    offlineStore: OfflineStore,
    jsonSerialization: JsonSerialization,
    networkConnectionChecker: NetworkMonitor
) : BaseGraphQLNetworkDataSource(api, offlineStore, jsonSerialization, networkConnectionChecker) {

    /**
     * True only when the server returned a hydrationDayAddPortion object; a missing data or me
     * gives false rather than an error.
     */
    private fun Response<AddHydrationMutation.Data>.toHydrationAdded() =
        data?.me?.hydrationDayAddPortion != null

    fun addHydration(
        hydrationLevel: Int,
        unit: HydrationUnit
    ): Observable<Boolean> {

        // LocalDate.now() uses the device's default time zone, so a portion added just after local
        // midnight counts toward the new day.
        val mutation = AddHydrationMutation(
            date = DateWrapper(LocalDate.now().asDate()),
            amount = hydrationLevel,
            unit = unit.name.lowercase()
        )

        // Stored offline with the ADD_NEW policy when the request fails
        return mutation.mutate()
            .map { it.toHydrationAdded() }
    }
}
