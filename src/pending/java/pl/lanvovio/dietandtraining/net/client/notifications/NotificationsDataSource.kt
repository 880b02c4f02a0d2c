package pl.lanvovio.dietandtraining.net.client.notifications

import i.a.k_2
import i.a.p

import pl.lanvovio.dietandtraining.core.model.Message
import pl.lanvovio.dietandtraining.net.client.ScheduledRetrofitService

import retrofit2.Retrofit

class NotificationsDataSource(
    scheduler: p,
    retrofit: Retrofit,
    api: Class<NotificationsApi>
) : ScheduledRetrofitService<NotificationsApi>(scheduler, retrofit, api) {

    /**
     * The API call is run on the scheduler given to this data source, not on the caller's thread.
     */
    fun getNotifications(): k_2<List<Message>> =
        apiService.getNotifications()
            .applyScheduler()
}
