/*
 * Turns the callback-based Dynamic Links lookup for an intent into an Observable. It emits at most
 * one DynamicLink, built from the URI and its path, and then completes.
 */
package app.deeplink

import android.content.Intent
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import io.reactivex.Observable
import pl.lanvovio.dietandtraining.result.ActivityResultSource
import pl.lanvovio.dietandtraining.serialization.links.DynamicLink

class DynamicLinkSource : ActivityResultSource {
  override fun getDynamicLink(intent: Intent): Observable<DynamicLink> {
    return Observable.create { emitter ->
      FirebaseDynamicLinks
        .getInstance()
        .getDynamicLink(intent)
        .addOnSuccessListener { data ->
          data?.link?.let {
            emitter.onNext(DynamicLink(it, it.path))
            emitter.onComplete()
          } ?: run {
            emitter.onComplete()
          }
        }
        .addOnFailureListener {
          // A failure completes without an error, so subscribers see the same empty stream as when
          // the intent holds no link.
          emitter.onComplete()
        }
    }
  }
}
