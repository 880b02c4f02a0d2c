/*
 * Wraps Apollo calls as RxJava 2 Observables. The request runs on the io scheduler and results are
 * delivered on the Android main thread.
 */
package pl.lanvovio.dietandtraining.net.client

import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import com.apollographql.apollo.ApolloCall
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal fun <T> ApolloCall<T>.toCallObservable(): Observable<Response<T>> {
    // subscribeOn sets where the request runs, and observeOn sets where subscribers receive
    // results.
    return Rx2Apollo.from(this)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * Uses the same scheduling for query calls and is used by query2 in OfflineApolloRepository.
 */
internal fun <T> ApolloQueryCall<T>.toQueryObservable(): Observable<Response<T>> {
    return Rx2Apollo.from(this)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
