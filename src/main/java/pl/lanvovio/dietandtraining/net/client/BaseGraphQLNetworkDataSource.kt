/*
 * Gives subclasses three extension functions for sending Apollo operations as RxJava Observables.
 * Mutations go through the ApolloClient held here and are converted with toCallObservable; on an
 * error, an OfflineErrorHandler built from the mutation and this data source runs as a side effect
 * through doOnError. offlineMutationPolicy is an operator for a mutation's Observable that
 * forwards to the inherited withPolicy. All four constructor arguments are passed on to
 * OfflineApolloRepository.
 */
package pl.lanvovio.dietandtraining.net.client

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import io.reactivex.Observable
import pl.lanvovio.dietandtraining.core.NetworkMonitor
import pl.lanvovio.dietandtraining.data.offline.ConflictPolicy
import pl.lanvovio.dietandtraining.data.offline.OfflineStore
import pl.lanvovio.dietandtraining.serialization.JsonSerialization

/**
 * Base of the GraphQL data sources: queries go straight to the network, and a mutation that fails
 * is queued by [OfflineErrorHandler] for replay under the repository's [ConflictPolicy].
 */
abstract class BaseGraphQLNetworkDataSource(
    private val apolloClient: ApolloClient,
    offlineStore: OfflineStore,
    jsonSerialization: JsonSerialization,
    networkConnectionChecker: NetworkMonitor
) : OfflineApolloRepository(apolloClient, offlineStore, jsonSerialization, networkConnectionChecker) {

    /**
     * Only forwards to the inherited query2; unlike mutate, no OfflineErrorHandler is attached in
     * this class.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> Query<D, T, V>.query(): Observable<Response<T>> =
        query2()

    /**
     * The error still reaches the subscriber after the mutation has been queued.
     */
    fun <D : Operation.Data, T, V : Operation.Variables> Mutation<D, T, V>.mutate(): Observable<Response<T>> =
        apolloClient.mutate(this).toCallObservable()
            .doOnError(OfflineErrorHandler(this, this@BaseGraphQLNetworkDataSource))

    /**
     * Sets the policy the next failed mutation is queued with; see [withPolicy].
     */
    fun <T> Observable<Response<T>>.offlineMutationPolicy(policy: ConflictPolicy): Observable<Response<T>> =
        withPolicy(policy)
}
