/*
 * Reads the user's profile and saves weight measurements over GraphQL through
 * BaseGraphQLNetworkDataSource, which receives the Apollo client, offline store, serializer and
 * network monitor. Both operations send today's date wrapped in DateWrapper. The profile query's
 * data is mapped to ProfileData by ProfileMapper, giving null when the response has no data. The
 * weight mutation is sent with an overwrite conflict policy for offline handling and is reduced to
 * a Boolean.
 */
package pl.lanvovio.dietandtraining.net.client.profile

import javax.inject.Inject
import com.apollographql.apollo.api.Response

import com.apollographql.apollo.ApolloClient

import io.reactivex.Observable

import java.time.LocalDate
import java.util.Locale

import pl.lanvovio.dietandtraining.core.NetworkMonitor
import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import pl.lanvovio.dietandtraining.data.offline.ConflictPolicy
import pl.lanvovio.dietandtraining.data.offline.OfflineStore
import pl.lanvovio.dietandtraining.health.model.ProfileData
import pl.lanvovio.dietandtraining.net.client.BaseGraphQLNetworkDataSource
import pl.lanvovio.dietandtraining.profile.mapper.ProfileMapper
import pl.lanvovio.dietandtraining.profile.AddWeightMeasurementMutation
import pl.lanvovio.dietandtraining.profile.ProfileDetailsQuery
import pl.lanvovio.dietandtraining.serialization.JsonSerialization
import pl.lanvovio.dietandtraining.extensions.asDate
import pl.lanvovio.dietandtraining.type.UserMeasurementWeightUnitType

class ProfileAndWeightDataSource @Inject constructor(
    api: ApolloClient,
    offlineStore: OfflineStore,
    jsonSerialization: JsonSerialization,
    networkConnectionChecker: NetworkMonitor
) : BaseGraphQLNetworkDataSource(api, offlineStore, jsonSerialization, networkConnectionChecker) {

    fun getProfileDetails(): Observable<ProfileData?> {
        return ProfileDetailsQuery(DateWrapper(LocalDate.now().asDate()))
            .query()
            .map { response -> mapProfile(response) }
    }

    fun addWeightMeasurement(weight: Int, unit: String): Observable<Boolean> {
        val mutation = AddWeightMeasurementMutation(
            DateWrapper(LocalDate.now().asDate()),
            UserMeasurementWeightUnitType.safeValueOf(unit.lowercase(Locale.ROOT)),
            weight
        )

        return mutation
            .mutate()
            .offlineMutationPolicy(ConflictPolicy.OVERWRITE_EXISTING)
            .map { response -> hasMeasurementSaved(response) }
    }

    companion object {
        private fun mapProfile(response: Response<ProfileDetailsQuery.Data>): ProfileData? =
            response.data?.let { ProfileMapper.toDietProfile(it) }

        private fun hasMeasurementSaved(it: Response<AddWeightMeasurementMutation.Data>) =
            it.data?.me?.measurementGroupSave != null
    }
}
