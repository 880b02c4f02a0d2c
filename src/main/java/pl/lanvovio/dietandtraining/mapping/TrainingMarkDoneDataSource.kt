/*
 * Builds a mark-done GraphQL mutation for a finished workout and reduces the server's reply to a
 * Boolean per emission. Both date strings are parsed with fixed English-locale patterns and
 * wrapped before the mutation is built. It is then sent through the inherited mutate call with an
 * overwrite conflict policy for offline storage.
 */
package pl.lanvovio.dietandtraining.mapping

import javax.inject.Inject
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Locale
import pl.lanvovio.dietandtraining.TrainingMarkDoneMutation
import pl.lanvovio.dietandtraining.core.NetworkMonitor
import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import pl.lanvovio.dietandtraining.data.offline.ConflictPolicy
import pl.lanvovio.dietandtraining.data.offline.OfflineStore
import pl.lanvovio.dietandtraining.net.client.BaseGraphQLNetworkDataSource
import pl.lanvovio.dietandtraining.serialization.JsonSerialization
import pl.lanvovio.dietandtraining.extensions.isNotNull

class TrainingMarkDoneDataSource @Inject constructor(
  api: ApolloClient,
  offlineStore: OfflineStore,
  jsonSerialization: JsonSerialization,
  networkConnectionChecker: NetworkMonitor
) : BaseGraphQLNetworkDataSource(api, offlineStore, jsonSerialization, networkConnectionChecker) {

  fun markTrainingDone(
    programId: Int,
    workoutDate: String,
    doneAt: String,
    exercisesSkipped: List<String>
  ): Observable<Boolean> {
    // The formatters are made fresh on each call, so no SimpleDateFormat instance, which is not
    // thread-safe, is shared between callers.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    // doneAt must carry a zone suffix after the seconds; if it does not, parse throws
    // ParseException before anything is sent.
    val citizensUnionDetailCaptiveCitizenSimpleDateFormat =
      SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.ENGLISH)

    val mapped = TrainingMarkDoneMutation(
      programId,
      DateWrapper(simpleDateFormat.parse(workoutDate)!!),
      DateWrapper(citizensUnionDetailCaptiveCitizenSimpleDateFormat.parse(doneAt)!!),
      Input.optional(exercisesSkipped)
    )

    return mapped
      .mutate()
      .offlineMutationPolicy(ConflictPolicy.OVERWRITE_EXISTING)
      .map {
        val markDone = it.data?.videoWorkout?.videoWorkoutMarkDone
        // Only the success variant gives true; a validation error, a null payload or any other
        // variant gives false.
        when {
          markDone?.asBasicMutationSuccess.isNotNull() -> true
          markDone?.asValidationException.isNotNull() -> false
          else -> false
        }
      }
  }
}
