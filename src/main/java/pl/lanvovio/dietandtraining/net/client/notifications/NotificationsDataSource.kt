/*
 * Exposes the notifications endpoint through ScheduledRetrofitService, which is given the
 * scheduler, the Retrofit instance and the interface class and provides apiService. Each call's
 * Observable is passed through the inherited applyScheduler.
 */
package pl.lanvovio.dietandtraining.net.client.notifications

import io.reactivex.Observable
import io.reactivex.Scheduler

import pl.lanvovio.dietandtraining.core.model.Message
import pl.lanvovio.dietandtraining.net.client.ScheduledRetrofitService

import retrofit2.Retrofit

class NotificationsDataSource(
    scheduler: Scheduler,
    retrofit: Retrofit,
    api: Class<NotificationsApi>
) : ScheduledRetrofitService<NotificationsApi>(scheduler, retrofit, api) {

    fun getNotifications(): Observable<List<Message>> =
        applyScheduler(apiService.getNotifications())
}
