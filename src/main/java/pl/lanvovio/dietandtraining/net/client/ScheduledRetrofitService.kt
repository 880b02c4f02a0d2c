package pl.lanvovio.dietandtraining.net.client

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit2.Retrofit

abstract class ScheduledRetrofitService<T : Any>(private val scheduler: Scheduler, private val retrofit: Retrofit, api: Class<T>) {

  /**
   * The Retrofit service is created once per instance and reused by every call.
   */
  protected val apiService: T = retrofit.create(api)

  /**
   * Applies scheduler and returns resulting RxJava operators chain.
   *
   * @param callObservable RxJava operators chain
   */
  fun <O> applyScheduler(callObservable: Observable<O>): Observable<O> {
    // Subscribing happens on the injected scheduler; results are always delivered on the Android
    // main thread.
    return callObservable
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread())
  }
}
