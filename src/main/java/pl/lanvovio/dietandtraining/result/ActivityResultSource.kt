package pl.lanvovio.dietandtraining.result

import android.content.Intent
import io.reactivex.Observable
import pl.lanvovio.dietandtraining.serialization.links.DynamicLink

/**
 * Reads the link an activity was started with from its intent.
 */
interface ActivityResultSource {
    /**
     * Emits at most one link, then completes.
     */
    fun getDynamicLink(intent: Intent): Observable<DynamicLink>
}
