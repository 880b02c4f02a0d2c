/*
 * Runs as a WorkManager job that prepares pricing data for the pricing flow. It initializes the
 * payment delegate, reads the design style and special offer from remote config, and stores both.
 * It then fetches a product snapshot for the style's pricing tag and saves the snapshot's non-null
 * parts. The nested factory injects the shared dependencies into each worker.
 */
package pl.lanvovio.dietandtraining.architecture.billing

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.services.remoteconfig.RemoteConfigProvider
import pl.lanvovio.dietandtraining.ui.pricing.DesignStyle

/**
Prefetches the pricing products for the remotely configured design style and special offer.
The design style, the exit offer variant and the fetched product snapshots are stored in preferences,
so the pricing flow knows which product details it should act upon.
*/
class PricingPrefetchWorker constructor(
    private val preferences: PreferencesStore,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val paymentDelegate: PaymentDelegate,
    private val appContext: Context,
    workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

  /**
   * The delegate's result is ignored; flatMap only makes the remote config read wait for
   * initialization.
   */
  override fun createWork(): Single<Result> = paymentDelegate.initAndObserve(null, appContext).flatMap {
    // fromObservable expects exactly one zipped pair, so an empty or longer stream fails the work.
    Single.fromObservable(remoteConfigProvider.getDesignStyle().zipWith(remoteConfigProvider
        .getSpecialOfferConfig(), BiFunction<DesignStyle, String, Pair<DesignStyle, String>> { first, second -> Pair(first, second) })).flatMap { style ->
      val pricingTag = getPricingTag(style.first)
      // Stored before the fetch, so both values persist even if the snapshot request fails.
      preferences.putString("pref_pricing_design_style", style.first.value)
      preferences.putString("pref_exit_offer_variant", style.second)
      paymentDelegate.fetchProductSnapshot(pricingTag, style.second).map {
        // A null entry skips its write and keeps previously stored data.
        it.first?.let {
          preferences.putSerializable("pref_pricing_data", it)
        }
        it.second?.let {
          preferences.putSerializable("pref_pricing_exit_offer_data", it)
        }
        Result.success()
      }
    }
  }

  private fun getPricingTag(designStyle: DesignStyle): String {
    // This when is exhaustive, so a new DesignStyle value will not compile until it gets a tag.
    return when (designStyle) {
      DesignStyle.MODERN -> "mobile:android:pricingA"
      DesignStyle.YEARLY -> "mobile:android:pricingB"
    }
  }

  class Factory constructor(
      private val preferences: PreferencesStore,
      private val remoteConfigProvider: RemoteConfigProvider,
      private val paymentDelegate: PaymentDelegate
  ) : ChildWorkerFactory {
    override fun create(appContext: Context, params: WorkerParameters): RxWorker {
      return PricingPrefetchWorker(preferences, remoteConfigProvider, paymentDelegate,  appContext, params)
    }
  }
}
