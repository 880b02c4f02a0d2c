package pl.lanvovio.dietandtraining.net.client

import com.apollographql.apollo.api.Mutation
import io.reactivex.functions.Consumer
import pl.lanvovio.dietandtraining.data.offline.ConflictPolicy
import pl.lanvovio.dietandtraining.data.offline.OfflineMutation

/**
 * Catches error and adds mutation to offline storage.
 *
 * @property operation GraphQL operation that would be processed to network request
 * @property owner Repository that has to be subscribed to connection availability
 *  in case the request failed.
 */
class OfflineErrorHandler<T>(private val operation: Mutation<*, T, *>
                             , private val owner: OfflineApolloRepository) : Consumer<Throwable?> {
  @Throws(Exception::class)
  override fun accept(throwable: Throwable?) {
    // Only data-class operations are stored, since they are serialised to JSON for replay; others
    // are dropped silently.
    if (operation::class.isData){
      val mutationJson = owner.jsonSerialization.toJson(operation)
      when (owner.policy) {
        ConflictPolicy.ADD_NEW -> owner.offlineStore.enqueue(
          OfflineMutation(operation.operationId(), mutationJson, operation.javaClass.name))
        // Removes any queued mutation with the same operation id first, so only the latest one is
        // replayed.
        ConflictPolicy.OVERWRITE_EXISTING -> {
          owner.offlineStore.removeMutation(operation.operationId())
          owner.offlineStore.enqueue(
            OfflineMutation(operation.operationId(), mutationJson, operation.javaClass.name))
        }
        // IGNORE drops the failed mutation.
        ConflictPolicy.IGNORE -> Unit
      }
      // Registers the repository so a later reconnection starts synchronisation; the listener
      // removes itself after firing.
      owner.networkConnectionChecker.addListener(owner)
    }
  }
}
