package pl.lanvovio.dietandtraining.net.client

import android.content.Intent
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import io.reactivex.Observable
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.core.NetworkMonitor
import pl.lanvovio.dietandtraining.data.offline.ConflictPolicy
import pl.lanvovio.dietandtraining.data.offline.OfflineStore
import pl.lanvovio.dietandtraining.data.offline.OfflineSynchronisationService
import pl.lanvovio.dietandtraining.serialization.JsonSerialization

/**
 * Repository whose failed mutation requests are added to [OfflineStore] by [OfflineErrorHandler],
 * which also adds the repository as a listener to the network connection checker.
 * Stored mutations are synchronised by [OfflineSynchronisationService],
 * which is started once network connection is available.
 *
 * @property api [ApolloClient] instance that sends requests
 * @property offlineStore [OfflineStore] instance that allows storing requests
 * @property jsonSerialization Json Object Mapper.
 * @property networkConnectionChecker [NetworkMonitor] instance that allows adding [NetworkMonitor.Companion.AvailableListener]
 */
abstract class OfflineApolloRepository(private val api: ApolloClient
                              , internal val offlineStore: OfflineStore
                              , internal val jsonSerialization: JsonSerialization
                              , internal val networkConnectionChecker: NetworkMonitor
) : NetworkMonitor.Companion.AvailableListener {

    /** Read by [OfflineErrorHandler], set by [withPolicy] */
    internal var policy: ConflictPolicy = ConflictPolicy.ADD_NEW
        /**
         * The policy is repository-wide state, not per request: the last withPolicy call wins for
         * every handler that reads it afterwards.
         */
        set

    /**
     * Sets the policy immediately when called, before subscription, and returns the same
     * observable unchanged.
     */
    fun <T> Observable<Response<T>>.withPolicy(policy: ConflictPolicy): Observable<Response<T>>{
        this@OfflineApolloRepository.policy = policy
        return this
    }

    fun <D : Operation.Data, T, V: Operation.Variables> Query<D, T, V>.query2(): Observable<Response<T>> {
        return api.query(this).toQueryObservable()
    }

    /**
     * Starts the stored-mutation sync once and then unregisters, so it runs again only after
     * another failure re-adds the listener.
     */
    override fun onNetworkAvailable() {
        OfflineSynchronisationService.enqueueWork(BaseApplication.instance.applicationContext,
            Intent()
        )
        networkConnectionChecker.removeListener(this)
    }

}
