/*
 * Exposes each UserApi call through ScheduledRetrofitService. Each method passes the observable
 * from the inherited apiService through applyScheduler, using the scheduler given to the
 * constructor. Every method except register passes its arguments through unchanged. register
 * converts its nullable flag to an integer before calling the API.
 */
package pl.lanvovio.dietandtraining.data.remote.user

import io.reactivex.Observable
import io.reactivex.Scheduler
import pl.lanvovio.dietandtraining.core.model.User
import pl.lanvovio.dietandtraining.core.model.wrapper.AdvertisingIdResponse
import pl.lanvovio.dietandtraining.core.model.wrapper.AuthTokenResponseWrapper
import pl.lanvovio.dietandtraining.core.model.wrapper.DeviceAddResponseWrapper
import pl.lanvovio.dietandtraining.core.model.wrapper.DeviceRemoveResponseWrapper
import pl.lanvovio.dietandtraining.net.client.ScheduledRetrofitService
import retrofit2.Response
import retrofit2.Retrofit

class UserService(scheduler: Scheduler, retrofit: Retrofit, api: Class<UserApi>)
    : ScheduledRetrofitService<UserApi>(scheduler, retrofit, api) {

    fun getUser(): Observable<User> {
        return applyScheduler(apiService.getUser())
    }

    /**
     * The return type is a nullable Observable, so callers must handle null even though the
     * wrapped call is returned directly.
     */
    fun addDevice(token: String, name: String): Observable<DeviceAddResponseWrapper?>? = applyScheduler(apiService.addDevice(token, name))

    fun removeDevice(token: String, session: String?): Observable<DeviceRemoveResponseWrapper>? = applyScheduler(apiService.removeDevice(token, session))

    fun register(email: String,
                 plainPassword: String,
                 name: String,
                 isFemale: Boolean?): Observable<Response<AuthTokenResponseWrapper>> {
        // The condition is true for both true and null, so only an explicit false sends 0. For
        // example, isFemale = null gives i = 1.
        val i = if (isFemale == true || isFemale != false) 1 else 0
        // The regulations field is always sent as 1.
        return applyScheduler(apiService.register(email, plainPassword, name, i, 1))
    }

    fun setVideoWorkoutIntensity(intensity: String): Observable<Response<Void>> {
        return applyScheduler(apiService.setVideoWorkoutIntensity(intensity))
    }

    fun createVideoWorkoutProgram(programId: Int, startDate: String, workoutDaysOfWeek: Int, intensity: String): Observable<Response<Void>> {
        return applyScheduler(apiService.createVideoWorkoutProgram(programId, startDate, workoutDaysOfWeek, intensity))
    }

    fun sendAdvertisingId(advertisingKey: String, advertisingId: String): Observable<AdvertisingIdResponse> {
        return applyScheduler(apiService.sendAdvertisingId(advertisingKey, advertisingId))
    }

}
