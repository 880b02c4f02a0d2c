/*
 * Drives the login screen: it signs the user in by email and password, by a Facebook token, or by
 * an app-store token, and all routes end in the same tail of storing the session token, loading
 * the user, registering the device and checking for an unsynced subscription purchase. The social
 * routes first trade the provider token for an app token through an Apollo mutation, then hand
 * that token to loginWithToken. If the billing delegate reports a pending purchase,
 * savePurchaseAndSync saves it locally and uploads it before the main screen opens. Every
 * subscription is added to the shared CompositeDisposable, and each UI call goes through the
 * nullable view, so it is skipped while no view is attached.
 */
package pl.lanvovio.dietandtraining.ui.authentication.login

import javax.inject.Inject
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.FacebookAuthMutation
import pl.lanvovio.dietandtraining.GoogleAuthMutation
import pl.lanvovio.dietandtraining.HuaweiAuthMutation
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.common.device.Device
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.core.model.wrapper.DeviceAddResponseWrapper
import pl.lanvovio.dietandtraining.data.exceptions.ClientAuthException
import pl.lanvovio.dietandtraining.auth.AuthService
import pl.lanvovio.dietandtraining.auth.getGoogleAuthToken
import pl.lanvovio.dietandtraining.auth.getHuaweiAuthToken
import pl.lanvovio.dietandtraining.shop.ShopService
import pl.lanvovio.dietandtraining.data.remote.user.UserService
import pl.lanvovio.dietandtraining.type.PlatformType

/**
 * Presenter for LoginView that also serves as the BillingDelegate listener once initBilling
 * registers it, so consume callbacks feed the same purchase-sync path as the login chains.
 */
class LoginPresenter @Inject constructor(
        private val authenticationService: AuthService,
        private val userService: UserService,
        private val accountManager: SessionStorage,
        private val productService: ShopService,
        private val analyticManager: AnalyticsTracker,
        private val apolloClient: ApolloClient,
        private val billingDelegate: BillingDelegate,
        val compositeDisposable: CompositeDisposable
) : BasePresenter<LoginView>(), BillingDelegate.Listener {

    /**
     * Returns the chain's Disposable, which compositeDisposable also holds, so disposing either
     * one cancels the login. The progress indicator appears on subscribe and is hidden on every
     * ending path: in onError, in the no-purchase branch, or later inside savePurchaseAndSync.
     */
    fun loginWithEmail(email: String, password: String): Disposable {
        // The token is written to accountManager before the user is fetched, and a later step
        // reads it back through observeToken, so that write must come first. Each step is a
        // flatMap, so one login emission drives one pass through the chain.
        return authenticationService.login(email, password)
                .doOnSubscribe { view?.showProgress() }
                .doOnSubscribe { view?.hideKeyboard() }
                .doOnNext { accountManager.token = it.authToken }
                .flatMap { userService.getUser().doOnNext { accountManager.user = it } }
                .flatMap { accountManager.observeToken().flatMapObservable { Observable.just(it) } }
                .flatMap {
                    // A failed device registration is turned into an empty
                    // DeviceAddResponseWrapper, so it never fails the login and the chain still
                    // reaches the purchase check.
                    userService.addDevice(it, Device.info)!!
                            .onErrorReturn { DeviceAddResponseWrapper() }
                }
                .flatMap { billingDelegate.shouldConsumeSubscriptionPurchase() }
                .subscribeBy(
                        onNext = {
                            if (it.exists()) {
                                // An unsynced purchase exists, so the progress dialog stays up and
                                // savePurchaseAndSync opens the main screen once its upload ends.
                                // onComplete, and with it the login analytics, can run before that
                                // upload finishes.
                                savePurchaseAndSync(it.purchase!!.sku, it.purchase!!.purchaseToken,
                                        it.purchase!!.transactionId, it.purchase!!.subscriptionId)
                            } else {
                                view?.hideProgressDialog()
                                view?.openMainScreen()
                            }
                        },
                        onError = { error ->
                            view?.hideProgressDialog()

                            when {
                                // No-internet is checked before authentication failure, and only
                                // errors matching neither case go to handleError.
                                errorCodeHelper.isNoInternetError(error) -> view?.showAuthError(R.string.error_no_internet_connection)
                                errorCodeHelper.isAuthenticationError(error) -> view?.showAuthError(R.string.error_login_failed)
                                else -> handleError(error)
                            }
                        },
                        onComplete = {
                            view?.baseActivity?.let { activity ->
                                accountManager.user?.let { user ->
                                    analyticManager.onLoginSuccess(activity, user.id.toLong())
                                }
                            }
                        }
                ).addTo(compositeDisposable)
    }

    fun initBilling() {
        // Needs an attached view, because the !! throws when view is null, so call this only after
        // attachView. Passing this registers the presenter for the billing callbacks below.
        billingDelegate.init(view!!.activity, this)
    }

    fun releaseBilling() {
        // Counterpart of initBilling; call it when the screen no longer needs billing callbacks.
        billingDelegate.destroy()
    }

    fun getDisposables(): CompositeDisposable {
        // Returns the same instance that the public compositeDisposable property exposes.
        return compositeDisposable
    }

    /**
     * The purchase, fetch and failure callbacks do nothing here; only consume success and onError
     * have any effect.
     */
    override fun onPurchaseSuccess(purchaseModel: PurchaseModel) {}

    override fun onInAppPurchasesFetched() {}

    override fun onConsumeSuccess(sku: String, purchaseToken: String, orderId: String, subscriptionId: String?) {
        // The orderId from the billing delegate is passed on as the transaction id, so a purchase
        // consumed here is synced the same way as one found during login.
        savePurchaseAndSync(sku, purchaseToken, orderId, subscriptionId)
    }

    override fun onSubscriptionsPurchasesFetched() {}

    override fun onPurchaseFailed() {}

    override fun onConsumeFailed() {}

    override fun onError(errorMessage: String) {
        // The message from the billing delegate is shown to the user as it is.
        view?.showError(errorMessage)
    }

    /**
     * Picks the store mutation by comparing two string literals; with the literals as they stand
     * the comparison is false, so the Google route runs. Both routes end in loginWithToken.
     */
    fun loginWithStore(token: String) {
        // The store name of this build is fixed at compile time
        if ("google" == "huawei")
            loginWithHuawei(token)
        else
            loginWithGoogle(token)
    }

    fun loginWithFacebook(token: String): Disposable {
        // Set once the server token is handed to loginWithToken, so onComplete does not hide the
        // progress dialog that the token login now owns.
        var tokenLoginStarted = false
        // The mutation runs on the io scheduler, and results are observed on the main thread so
        // the callbacks can touch the view.
        return Rx2Apollo.from(apolloClient.mutate(FacebookAuthMutation(token, Input.optional(PlatformType.MOBILE))))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgress() }
            .subscribeBy(
                onNext = { response ->
                    response.data()?.auth?.loginViaFacebook?.let { data ->
                        val exception = data.asOauthException
                        // The response is either an OauthException or an OauthToken. Only code 401
                        // reacts here, by showing the no-user dialog; any other code does nothing
                        // in onNext, so tokenLoginStarted stays false and onComplete hides the
                        // progress dialog.
                        if (exception != null) {
                            if (exception.code == 401) {
                                view?.onCancel()
                                view?.hideProgressDialog()
                                view?.showNoUserDialog()
                            }
                        } else {
                            // A missing token also leaves the flag false, so onComplete hides the
                            // progress dialog.
                            data.asOauthToken?.token?.let { token ->
                                tokenLoginStarted = true
                                loginWithToken(token)
                            }
                        }

                    }
                },
                onError = {
                    view?.onCancel()
                    view?.hideProgressDialog()
                    handleError(it)
                },
                onComplete = {
                    view?.onCancel()
                    if (!tokenLoginStarted) view?.hideProgressDialog()
                }
            ).addTo(compositeDisposable)
    }

    override fun attachView(view: LoginView) {
        super.attachView(view)
        // Every attach records a screen view, so attaching the presenter again tracks the screen
        // again.
        analyticManager.trackScreen(view.baseActivity, LoginScreen)
    }

    /**
     * Same flow as the Facebook route, but getGoogleAuthToken pulls the token out, and a
     * ClientAuthException raised while the response is read shows the no-user dialog. Every ending
     * calls view.onConfirm rather than onCancel.
     */
    private fun loginWithGoogle(token: String) {
        var tokenLoginStarted = false
        // The Disposable is not returned; only compositeDisposable keeps it.
        Rx2Apollo.from(apolloClient.mutate(GoogleAuthMutation(token)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgress() }
            .subscribeBy(
                onNext = { response ->
                    try {
                        response.data()?.let { data ->
                            data.getGoogleAuthToken()?.let { token ->
                                tokenLoginStarted = true
                                loginWithToken(token)
                            }
                        }
                    } catch (e: ClientAuthException) {
                        view?.onConfirm()
                        view?.hideProgressDialog()
                        view?.showNoUserDialog()
                    }

                },
                onError = {
                    it.printStackTrace()
                    view?.onConfirm()
                    view?.hideProgressDialog()
                    handleError(it)
                },
                onComplete = {
                    view?.onConfirm()
                    if (!tokenLoginStarted) view?.hideProgressDialog()
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Follows loginWithGoogle step by step, using the Huawei mutation and getHuaweiAuthToken;
     * errors go to handleError without first printing the stack trace.
     */
    private fun loginWithHuawei(token: String) {
        var tokenLoginStarted = false
        Rx2Apollo.from(apolloClient.mutate(HuaweiAuthMutation(token)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showProgress() }
            .subscribeBy(
                onNext = { response ->
                    try {
                        response.data()?.let { data ->
                            data.getHuaweiAuthToken()?.let { token ->
                                tokenLoginStarted = true
                                loginWithToken(token)
                            }
                        }
                    } catch (e: ClientAuthException) {
                        view?.onConfirm()
                        view?.hideProgressDialog()
                        view?.showNoUserDialog()
                    }

                },
                onError = {
                    view?.onConfirm()
                    view?.hideProgressDialog()
                    handleError(it)
                },
                onComplete = {
                    view?.onConfirm()
                    if (!tokenLoginStarted) view?.hideProgressDialog()
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Shared tail of the social logins, taking an app token the server has already issued.
     * Observable.just emits once and completes, so the chain runs once and onComplete logs the
     * login only if both the activity and the stored user exist. doOnSubscribe comes before
     * observeOn, so showProgress runs on the subscribing thread, which is the main thread when
     * called from the onNext handlers above. Callers ignore the returned Disposable;
     * compositeDisposable keeps it.
     */
    private fun loginWithToken(token: String): Disposable {
        return Observable.just(token)
                .doOnSubscribe { view?.showProgress() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { accountManager.token = token }
                .flatMap { userService.getUser().doOnNext { accountManager.user = it } }
                .flatMap { accountManager.observeToken().flatMapObservable { Observable.just(it) } }
                .flatMap {
                    // As in the email route, a device registration error is swallowed so the login
                    // goes on.
                    userService.addDevice(it, Device.info)!!
                            .onErrorReturn { DeviceAddResponseWrapper() }
                }
                .flatMap { billingDelegate.shouldConsumeSubscriptionPurchase() }
                .subscribeBy(
                        onNext = {
                            if (it.exists()) {
                                // The pending purchase is synced first, and savePurchaseAndSync
                                // then opens the main screen.
                                savePurchaseAndSync(it.purchase!!.sku, it.purchase!!.purchaseToken,
                                        it.purchase!!.transactionId, it.purchase!!.subscriptionId)
                            } else {
                                view?.hideProgressDialog()
                                view?.openMainScreen()
                            }
                        },
                        onError = { error ->
                            view?.hideProgressDialog()

                            when {
                                // Same order as the email route: connectivity first, then
                                // authentication, then handleError.
                                errorCodeHelper.isNoInternetError(error) -> view?.showAuthError(R.string.error_no_internet_connection)
                                errorCodeHelper.isAuthenticationError(error) -> view?.showAuthError(R.string.error_login_failed)
                                else -> handleError(error)
                            }
                        },
                        onComplete = {
                            view?.baseActivity?.let { activity ->
                                accountManager.user?.let { user ->
                                    analyticManager.onLoginSuccess(activity, user.id.toLong())
                                }
                            }
                        }
                ).addTo(compositeDisposable)

    }

    /**
     * The purchase is saved locally before the server call so it survives a failed upload; it is
     * cleared only once buyProduct emits.
     */
    private fun savePurchaseAndSync(sku: String, purchaseToken: String, transactionId: String, subscriptionId: String?) {
        // Built from the same four values that buyProduct receives below.
        billingDelegate.saveSubscriptionPurchase(PurchaseModel(sku = sku,
                purchaseToken = purchaseToken,
                transactionId = transactionId,
                subscriptionId = subscriptionId))

        // onNext and onError both hide the progress dialog and open the main screen, so a failed
        // upload never blocks entry. On failure clearSubscriptionPurchases is skipped and the
        // saved purchase is kept. After a successful upload the user is fetched again and replaces
        // accountManager.user.
        productService.buyProduct(sku, purchaseToken, transactionId, subscriptionId)
                .doOnNext { billingDelegate.clearSubscriptionPurchases() }
                .flatMap { userService.getUser().doOnNext { accountManager.user = it } }
                .subscribeBy(
                        onNext = {
                            view?.hideProgressDialog()
                            view?.openMainScreen()
                        },
                        onError = {
                            view?.hideProgressDialog()
                            view?.openMainScreen()
                        },
                        onComplete = {}
                ).addTo(compositeDisposable)
    }
}
