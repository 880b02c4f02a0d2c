/*
 * Retrofit interface for the GET call that returns the user's notifications as a list of Message.
 */
package pl.lanvovio.dietandtraining.net.client.notifications

import io.reactivex.Observable

import pl.lanvovio.dietandtraining.core.model.Message

import retrofit2.http.GET

interface NotificationsApi {

    @GET("user/notifications")
    fun getNotifications(): Observable<List<Message>>
}
