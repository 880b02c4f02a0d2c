/*
 * Sends the password-reset mutation through Apollo and maps the reply onto calls to the attached
 * ResetPasswordView. The mutation is zipped with a two-second interval so the reply is delivered
 * no sooner than two seconds after subscribing; work runs on the io scheduler and results reach
 * the view on the main thread. The subscription is kept in the injected CompositeDisposable and
 * also returned to the caller.
 */
package pl.lanvovio.dietandtraining.ui.authentication.resetpassword

import javax.inject.Inject
import androidx.annotation.StringRes
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.AuthPasswordResetMutation
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.ui.callbacks.NavigationCallbacks

class ResetPasswordPresenter @Inject constructor(private val apolloClient: ApolloClient, private val compositeDisposable: CompositeDisposable)
    : BasePresenter<ResetPasswordPresenter.ResetPasswordView>() {

    /**
     * The presenter also calls onBack and onNext from NavigationCallbacks to drive the screen
     * after a reply.
     */
    interface ResetPasswordView : MvpView, NavigationCallbacks {
        fun showAuthError(@StringRes resId: Int)
        fun showSuccessMessage()
    }

    fun requestPasswordReset(email: String): Disposable {
        val loginMutation = Rx2Apollo.from(apolloClient.mutate(AuthPasswordResetMutation(email)))
        // The interval emits its first tick at 2000 ms; zip pairs the single response with that
        // tick, so a reply arriving after 300 ms is still held until about 2000 ms.
        val minimumLoadingTimeObservable = Observable.interval(2000, TimeUnit.MILLISECONDS)

        val combined = loginMutation.zipWith(minimumLoadingTimeObservable, ResponseZipper())
        val data = combined.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        val subscriber = data.subscribeBy(onError = { showUnknownError() }, onComplete = {}) {
            val responseData = it.data()
            // A missing auth or remindPassword branch counts as an unknown error.
            if (responseData?.auth?.remindPassword == null) showUnknownError()
            responseData?.auth?.remindPassword?.run {
                // Success means a BasicMutationSuccess with code 200; any other code shows a
                // generic error and re-enables the button.
                if (asBasicMutationSuccess != null) {
                    asBasicMutationSuccess?.code?.let { statusCode ->
                        when (statusCode) {
                            200 -> {
                                view?.run {
                                    onBack()
                                    showSuccessMessage()
                                }
                            }
                            else -> showUnknownError()
                        }
                    }
                } else {
                    // Only code 422 maps to the no-user message; any other code, or a missing
                    // validation exception or code, falls through to the unknown error via the
                    // elvis operator.
                    asValidationException?.code?.let { statusCode ->
                        when (statusCode) {
                            422 -> {
                                view?.run {
                                    onNext()
                                    showAuthError(R.string.reset_password_error_no_user)
                                }
                            }
                            else -> showUnknownError()
                        }
                    } ?: showUnknownError()
                }
            }
        }

        return subscriber.addTo(compositeDisposable)
    }

    private fun showUnknownError() {
        // Does nothing when no view is attached; otherwise restores the screen through onNext
        // before showing the generic error.
        view?.run {
            onNext()
            showAuthError(R.string.reset_password_error_unknown)
        }
    }

    /**
     * Drops the interval's tick count and passes the response on unchanged; the interval only adds
     * delay.
     */
    private class ResponseZipper : BiFunction<Response<AuthPasswordResetMutation.Data>, Long, Response<AuthPasswordResetMutation.Data>> {
        override fun apply(t: Response<AuthPasswordResetMutation.Data>, u: Long): Response<AuthPasswordResetMutation.Data> {
            return t
        }
    }
}
