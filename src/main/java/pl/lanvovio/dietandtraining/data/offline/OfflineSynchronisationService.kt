/*
 * Replays mutations that OfflineStore saved while offline. onHandleWork walks the stored queue,
 * and for each entry removes it from the store, rebuilds the mutation object from its JSON and
 * class name through JsonSerialization, copies it and sends it through ApolloClient. On error the
 * entry is enqueued again under the same id and waits for a later run; on completion only a log
 * line is written. The injected fields are filled in onCreate, which runs before onHandleWork uses
 * them.
 */
package pl.lanvovio.dietandtraining.data.offline

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.apollographql.apollo.api.Mutation
import com.google.gson.reflect.TypeToken
import com.apollographql.apollo.ApolloClient
import javax.inject.Inject
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.full.instanceParameter
import kotlin.reflect.full.memberFunctions
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.net.client.toCallObservable
import pl.lanvovio.dietandtraining.serialization.JsonSerialization

class OfflineSynchronisationService : JobIntentService() {

    @Inject
    lateinit var jsonSerialization: JsonSerialization

    @Inject
    lateinit var api: ApolloClient

    @Inject
    lateinit var offlineStore: OfflineStore

    /**
     * Calls the data class's generated copy by reflection with only the receiver bound, so every
     * property keeps its current value; any other class is printed and an Error is thrown.
     */
    private fun <T : Any> T.copyData(): T {
        return when {
            this::class.isData -> {
                val copyMethod: KFunction<*> = this::class.memberFunctions.first { it.name == "copy" }
                val instanceParam: KParameter = copyMethod.instanceParameter!!
                val valueMap: Map<KParameter, Any> = mapOf(instanceParam to this)
                copyMethod.callBy(valueMap) as T
            }
            else -> {
                println(this)
                throw Error("clone is only supported for data classes")
            }
        }
    }

    override fun onHandleWork(intent: Intent) {
        offlineStore.getQueue()?.also {
            it.forEach { mutation: OfflineMutation ->
                offlineStore.removeMutation(mutation.id)
                // clazzName must be a fully qualified name that Class.forName can load, or this
                // throws.
                val offlineEventType: TypeToken<*> = TypeToken.get(Class.forName(mutation.clazzName))
                jsonSerialization.fromJson(mutation.json, offlineEventType)?.also {
                    api.mutate(it.copyData() as Mutation<*, *, *>)
                            .toCallObservable()
                            .doOnError { onMutationError(mutation, it) }
                            .doOnComplete { onMutationSuccess(mutation) }
                            .subscribe({}, { timber.log.Timber.e(it) })
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        BaseApplication.appComponent.inject(this)
    }

    private fun onMutationError(mutation: OfflineMutation, e: Throwable) {
        offlineStore.enqueue(OfflineMutation(
                mutation.id,
                mutation.json,
                mutation.clazzName
        ))
    }

    private fun onMutationSuccess(mutation: OfflineMutation) {
        timber.log.Timber.i("${javaClass.simpleName} has synchronised ${mutation.id}")
    }

    companion object {
        fun enqueueWork(context: Context, intent: Intent) {
            // JobIntentService expects every enqueueWork call for this service class to use this
            // same job id.
            JobIntentService.enqueueWork(context, OfflineSynchronisationService::class.java, 1000, intent)
        }
    }
}
