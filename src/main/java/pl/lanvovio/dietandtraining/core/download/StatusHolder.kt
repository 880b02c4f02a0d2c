/*
 * Relays download progress from publishers to subscribers through one PublishSubject. Subscribers
 * see only statuses published after they subscribe; nothing is replayed.
 */
package pl.lanvovio.dietandtraining.core.download

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class StatusHolder {

    private val statusSubject = PublishSubject.create<Status>()

    fun getStatuses(): Observable<Status> = statusSubject

    fun publishStatus(status: Status) {
        statusSubject.onNext(status)
    }

    class Status(val date: String, val percent: Float, val done: Boolean, val visible: Boolean) {

        companion object Factory {
            // The percent argument is not used; an empty status always reports 0
            @JvmStatic
            fun empty(date: String, percent: Float) = Status(date, 0f, done = true, visible = false)
            @JvmStatic
            fun inProgress(date: String, percent: Float) = Status(date, percent, done = false, visible = false)
            /**
             * Fixes percent at 100 and is the only factory that marks a status visible.
             */
            @JvmStatic
            fun complete(date: String) = Status(date, 100f, done = true, visible = true)
        }

    }

}
