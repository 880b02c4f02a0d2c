/*
 * Exposes Remote Config values as Observables. Because the work runs inside Observable.create,
 * each subscription starts its own fetch. The design style, users count and special offer are
 * fetched before they are read. The update URL and the version code read whatever values were last
 * activated. No method emits an error. A failed fetch emits YEARLY for the design style and
 * nothing for the other fetched values.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Observable
import pl.lanvovio.dietandtraining.DietAppConfig
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager
import pl.lanvovio.dietandtraining.services.remoteconfig.RemoteConfigProvider
import pl.lanvovio.dietandtraining.ui.pricing.DesignStyle

/**
 * FirebaseRemoteConfig implementation.
 *
 */
class RemoteConfigRepository constructor(
  private val remoteConfig: FirebaseRemoteConfig,
  private val languageManager: LanguageManager
) : RemoteConfigProvider {
  override fun getDesignStyle(): Observable<DesignStyle> {
    return Observable.create { emitter ->
      remoteConfig.fetch(3600L)
        .addOnCompleteListener { task ->
          if (task.isSuccessful) {
            remoteConfig.activateFetched()
            // Both "default" and "modern" map to MODERN. "yearly" and any other string map to
            // YEARLY.
            val designStyle: DesignStyle = when(remoteConfig.getString("android_pricing_variant")) {
              "default" -> {
                DesignStyle.MODERN
              }
              "modern" -> {
                DesignStyle.MODERN
              }
              "yearly" -> {
                DesignStyle.YEARLY
              }
              else -> {
                DesignStyle.YEARLY
              }
            }
            emitter.onNext(designStyle)
            emitter.onComplete()
          } else {
            emitter.onNext(DesignStyle.YEARLY)
            emitter.onComplete()
          }
        }
    }
  }

  override fun getUsersCount(): Observable<String> {
    return Observable.create { emitter ->
      remoteConfig.fetchAndActivate()
        .addOnCompleteListener { task ->
          if (task.isSuccessful) {
            // On failure nothing is emitted, so subscribers see only completion.
            emitter.onNext(remoteConfig.getString("pricing_users_count"))
          }

          emitter.onComplete()
        }
    }
  }

  /**
   * No fetch happens here, so the value depends on an earlier fetch having been activated.
   */
  override fun getUpdateUrl(): Observable<String> {
    return Observable.create { emitter ->
        emitter.onNext(remoteConfig.getString("android_force_update_store_url"))
        emitter.onComplete()
      }
  }

  override fun getSpecialOfferConfig(): Observable<String> {
    return Observable.create { emitter ->
      remoteConfig.fetchAndActivate()
        .addOnCompleteListener { task ->
          if (task.isSuccessful) {
            val lang: String = languageManager.language.lang
            // The key joins the language code and the special offer screen name with an
            // underscore. For example, lang "en" and screen "x" read the key "en_x".
            emitter.onNext(remoteConfig.getString("${lang}_${DietAppConfig.getSpecialOfferScreen()}"))
          }

          emitter.onComplete()
        }
    }
  }

  override fun getCurrentVersionCode(): Observable<Int> {
    return Observable.create { emitter ->
      emitter.onNext(remoteConfig.getLong("android_force_update_version_code").toInt())
      emitter.onComplete()
    }
  }
}
