/*
 * Wraps AuthApi so each login request comes back through applyScheduler from
 * ScheduledRetrofitService, which receives the scheduler, Retrofit instance and API class passed
 * to the constructor.
 */
package pl.lanvovio.dietandtraining.auth

import io.reactivex.Observable
import io.reactivex.Scheduler
import pl.lanvovio.dietandtraining.core.model.wrapper.AuthTokenResponseWrapper
import pl.lanvovio.dietandtraining.net.client.ScheduledRetrofitService
import retrofit2.Retrofit

class AuthService(scheduler: Scheduler, retrofit: Retrofit, api: Class<AuthApi>) :
    ScheduledRetrofitService<AuthApi>(scheduler, retrofit, api) {
    fun login(email: String, password: String): Observable<AuthTokenResponseWrapper> = applyScheduler(apiService.getAuthToken(email, password))
}
