package pl.lanvovio.dietandtraining.net.client.notifications

import i.a.k_2

import pl.lanvovio.dietandtraining.core.model.Message

import retrofit2.x.f_2

interface NotificationsApi {

    /**
     * Paths are relative, so they resolve against the Retrofit base URL.
     */
    @f_2("user/notifications")
    fun getNotifications(): k_2<List<Message>>
}
