/*
 * Keeps a first-in, first-out queue of OfflineMutation entries as one Gson JSON string in
 * PreferencesStore. Each change reads the whole queue with getQueue, edits it in memory and writes
 * it back through persistQueue, so the stored preference is the only shared state. An empty queue
 * deletes the key, so getQueue then returns null rather than an empty queue.
 */
package pl.lanvovio.dietandtraining.data.offline

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import pl.lanvovio.dietandtraining.core.PreferencesStore

class OfflineStore @Inject
constructor(
        private val preferences: PreferencesStore,
        private val gson: Gson) {

    private fun persistQueue(queue: Queue<OfflineMutation>) {
        if (!queue.isEmpty()) {
            preferences.putString(
                    P_OFFLINE_MUTATIONS_QUEUE,
                    gson.toJson(queue))
        } else {
            preferences.remove(P_OFFLINE_MUTATIONS_QUEUE)
        }
    }

    fun removeMutation(id: String): Boolean {
        // With no stored queue, nothing is removed and nothing is written.
        val queue = getQueue() ?: return false
        // Only the first entry with a matching id is removed; if none matches, remove(null)
        // returns false and the unchanged queue is written back.
        val offlineEventContainer: OfflineMutation? = queue.firstOrNull { it.id == id }
        val removed: Boolean = queue.remove(offlineEventContainer)
        if (removed) {
            timber.log.Timber.i("OfflineStore - mutation $id removed from queue")
        }
        persistQueue(queue)
        return removed
    }

    fun getQueue(): Queue<OfflineMutation>? {
        return when (preferences.hasKey(P_OFFLINE_MUTATIONS_QUEUE)) {
            true -> gson.fromJson(
                    preferences.getString(P_OFFLINE_MUTATIONS_QUEUE, ""),
                    object : TypeToken<Queue<OfflineMutation>>() {}.type
            )
            false -> null
        }
    }

    fun enqueue(mutationToRepeat: OfflineMutation) {
        // With no stored key, starts a new LinkedList, so the first enqueue creates the
        // preference.
        val queue: Queue<OfflineMutation> = getQueue() ?: LinkedList<OfflineMutation>()
        queue.add(mutationToRepeat)
        persistQueue(queue)
        timber.log.Timber.i("OfflineStore - mutation ${mutationToRepeat.id} queued")
    }

    companion object {
        private const val P_OFFLINE_MUTATIONS_QUEUE = "pref_offline_mutations_queue"
    }
}
