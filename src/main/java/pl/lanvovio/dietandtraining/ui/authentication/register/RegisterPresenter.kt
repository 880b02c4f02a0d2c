/*
 * Runs account creation for the registration screen, either by email or by exchanging a social
 * sign-in token through GraphQL mutations, and then signs the new user in. Every path ends in the
 * same chain: store the auth token, fetch and store the user, register the device, then ask the
 * billing delegate whether a subscription purchase is waiting. A waiting purchase goes to the shop
 * service first. After that, finishRegistration marks the user as registered in preferences and
 * opens the main screen. All subscriptions go into the shared compositeDisposable, and the session
 * storage is where token and user are written and read back.
 */
package pl.lanvovio.dietandtraining.ui.authentication.register

import javax.inject.Inject
import android.content.Context
import androidx.preference.PreferenceManager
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
import org.json.JSONException
import org.json.JSONObject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.FacebookRegisterMutation
import pl.lanvovio.dietandtraining.GoogleRegisterMutation
import pl.lanvovio.dietandtraining.HuaweiRegisterMutation
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.common.device.Device
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.core.model.User
import pl.lanvovio.dietandtraining.core.model.wrapper.DeviceAddResponseWrapper
import pl.lanvovio.dietandtraining.data.exceptions.ClientAuthException
import pl.lanvovio.dietandtraining.data.exceptions.RegistrationException
import pl.lanvovio.dietandtraining.auth.getGoogleRegisterToken
import pl.lanvovio.dietandtraining.auth.getHuaweiRegisterToken
import pl.lanvovio.dietandtraining.shop.ShopService
import pl.lanvovio.dietandtraining.data.remote.user.UserService
import pl.lanvovio.dietandtraining.type.PlatformType
import pl.lanvovio.dietandtraining.ui.onboarding.Gender
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingRepository
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingSubmitter

/**
 * Also implements the billing listener, so a purchase that the delegate consumes later can still
 * finish registration through the same completePurchase path.
 */
class RegisterPresenter @Inject constructor(
        private val accountManager: SessionStorage,
        private val userService: UserService,
        private val productService: ShopService,
        private val analyticManager: AnalyticsTracker,
        private val apolloClient: ApolloClient,
        private val billingDelegate: BillingDelegate,
        private val onboardingRepository: OnboardingRepository,
        private val onboardingDataService: OnboardingSubmitter,
        val compositeDisposable: CompositeDisposable
) : BasePresenter<RegisterView>(), BillingDelegate.Listener {

    override fun attachView(view: RegisterView) {
        super.attachView(view)
        analyticManager.trackScreen(view.getActivity(), AnalyticsScreens)
    }

    override fun destroy() {
        billingDelegate.destroy()
    }

    fun getGender(): Gender {
        // The unchecked `as` cast throws if the repository returns no step, or a step that is not
        // a Gender, so callers need the gender step to be stored already.
        return onboardingRepository.getStep(Gender::class.java) as Gender
    }

    override fun init() {
        // Needs an attached view, because the host activity comes from it and `view!!` throws
        // otherwise. Call it after attachView.
        billingDelegate.init(view!!.getHostActivity(), this)
    }

    fun onGenderSelected() {
        // With no view attached the call does nothing, but getGender still runs and can still
        // throw.
        view?.onGenderSelected(getGender())
    }

    private fun saveRegisteredFlag(context: Context) {
        // The flag goes into the default shared preferences with apply(), so it is written
        // asynchronously and the call does not wait for disk.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean("pref-user-registered", true)
                .apply()
    }

    fun loginWithToken(token: String, method: String): Disposable {

        // Wrapping the token in `just` makes the whole login a single chain. The token is saved
        // before the user is fetched, so getUser can rely on the stored session, and any error in
        // any step ends in onError.
        return Observable.just(token)
                .doOnSubscribe { view?.showProgress() }
                .doOnNext { accountManager.token = token }
                .flatMap<User> { userService.getUser().doOnNext { accountManager.user = it } }
                .flatMap { accountManager.observeToken().flatMapObservable { Observable.just(it) } }
                .flatMap {
                    userService.addDevice(it, Device.info)!!
                            .onErrorReturn {
                                // If device registration fails it is replaced by an empty wrapper,
                                // so the login continues to the purchase check instead of failing.
                                DeviceAddResponseWrapper()
                            }
                }
                .flatMap { billingDelegate.shouldConsumeSubscriptionPurchase() }
                .subscribeBy(
                        onError = {
                            view?.hideProgressDialog()
                            if (errorCodeHelper.isAuthenticationError(it)) {
                                // The two checks are independent, so both messages could appear.
                                // An error that matches neither only hides the progress dialog and
                                // shows nothing.
                                view?.showErrorMessageRes(R.string.error_wrong_email_or_password)
                            }
                            if (it.message?.contains("Cannot set null extensions.token") == true) {
                                view?.showErrorMessageRes(R.string.error_sign_up_user_exist)
                            }
                        },
                        onComplete = {
                            analyticManager.logRegistrationComplete(accountManager.user!!.id.toLong(), method,
                                    billingDelegate.getSubscriptionPurchase()?.sku)
                            onboardingDataService.submitStored()
                        },
                        onNext = { result ->
                            if (result.exists()) {
                                // A waiting purchase is sent to the backend before the main screen
                                // opens. The progress dialog is closed inside completePurchase.
                                completePurchase(result.purchase!!.sku, result.purchase!!.purchaseToken,
                                        result.purchase!!.transactionId, result.purchase!!.subscriptionId)
                            } else {
                                // With no waiting purchase, registration finishes right away.
                                view?.hideProgressDialog()
                                finishRegistration()
                            }
                        })
                .addTo(compositeDisposable)
    }

    fun registerEmail(
            email: String,
            password: String,
            name: String,
            isFemale: Boolean?
    ): Disposable {
        // Same chain as loginWithToken, except that the token comes from the register response
        // instead of an argument.
        return userService.register(email, password, name, isFemale)
                .doOnSubscribe { view?.showProgress() }
                .doOnNext {
                    if (it.isSuccessful) {
                        // The token can be null if the body or its authToken is missing. The chain
                        // still goes on to getUser.
                        accountManager.token = it.body()?.authToken
                    } else throw RegistrationException(it.errorBody()?.string() ?: "")
                }
                .flatMap<User> { userService.getUser().doOnNext { accountManager.user = it } }
                .flatMap { accountManager.observeToken().flatMapObservable { Observable.just(it) } }
                .flatMap {
                    // As in loginWithToken, a failed device registration turns into an empty
                    // wrapper instead of ending the chain.
                    userService.addDevice(it, Device.info)!!
                            .onErrorReturn {
                                DeviceAddResponseWrapper()
                            }
                }
                .flatMap { billingDelegate.shouldConsumeSubscriptionPurchase() }
                .subscribeBy(
                        onError = {
                            view?.hideProgressDialog()
                            if (errorCodeHelper.isAuthenticationError(it)) {
                                // Unlike loginWithToken, these cases are exclusive, and any other
                                // error still shows a message below.
                                view?.showAuthError(R.string.error_wrong_email_or_password)
                            } else if (it.message?.contains("Cannot set null extensions.token") == true) {
                                view?.showAuthError(R.string.error_sign_up_user_exist)
                            } else {
                                try {
                                    // The error message is parsed as JSON and its "message" field
                                    // is shown. For example, `{"message":"Email taken"}` shows
                                    // "Email taken".
                                    view?.showError(JSONObject(it.message
                                            ?: "").getString("message"))
                                } catch (e: JSONException) {
                                    // A message that is not JSON, or has no "message" key, throws
                                    // JSONException and is shown raw. A null message shows as an
                                    // empty string.
                                    view?.showError(it.message ?: "")
                                }
                            }
                        },
                        onComplete = {
                            analyticManager.logRegistrationComplete(accountManager.user!!.id.toLong(), "Email",
                                    billingDelegate.getSubscriptionPurchase()?.sku)
                            onboardingDataService.submitStored()
                        },
                        onNext = { result ->
                            if (result.exists()) {
                                completePurchase(result.purchase!!.sku, result.purchase!!.purchaseToken,
                                        result.purchase!!.transactionId, result.purchase!!.subscriptionId)
                            } else {
                                view?.hideProgressDialog()
                                finishRegistration()
                            }
                        })
                .addTo(compositeDisposable)
    }

    private fun registerGoogle(token: String) {
        // The network call runs on the IO scheduler, and the results come back on the main thread,
        // where the view callbacks run.
        Rx2Apollo.from(apolloClient.mutate(GoogleRegisterMutation(token)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showProgress() }
                .subscribeBy(
                        onError = {
                            view?.onConfirm()
                            view?.hideProgressDialog()
                            handleError(it)
                        },
                        onComplete = {
                            view?.onConfirm()
                        },
                        onNext = { response ->
                            try {
                                // Nothing happens if the response has no data or no token. A token
                                // found here starts loginWithToken, which adds its own disposable
                                // to the same composite.
                                response?.data?.let { data ->
                                    data.getGoogleRegisterToken()?.let { loginWithToken(it, "Google") }
                                }
                            } catch (e: ClientAuthException) {
                                // A ClientAuthException thrown while reading the token is caught
                                // here and shown as the social registration error, so it does not
                                // reach onError.
                                view?.showAuthError(R.string.social_register_error)
                            }
                        })
                .addTo(compositeDisposable)
    }

    private fun registerHuawei(token: String) {
        // Same as registerGoogle, but it uses the Huawei mutation and token extractor.
        Rx2Apollo.from(apolloClient.mutate(HuaweiRegisterMutation(token)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showProgress() }
                .subscribeBy(
                        onError = {
                            view?.onConfirm()
                            view?.hideProgressDialog()
                            handleError(it)
                        },
                        onComplete = {
                            view?.onConfirm()
                        },
                        onNext = { response ->
                            try {
                                // As with Google, missing data or a missing token ends the flow
                                // without calling login.
                                response?.data()?.let { data ->
                                    data.getHuaweiRegisterToken()?.let { loginWithToken(it, "Huawei") }
                                }
                            } catch (e: ClientAuthException) {
                                view?.showAuthError(R.string.social_register_error)
                            }
                        })
                .addTo(compositeDisposable)
    }

    fun register(token: String) {
        // Huawei builds register through Huawei, all others through Google
        if ("google" == "huawei") {
            registerHuawei(token)
        } else {
            registerGoogle(token)
        }
    }

    fun registerFacebook(token: String): Disposable {
        // The mutation sends the token with the platform marked as mobile. The view's onCancel
        // runs both on completion and on error.
        return Rx2Apollo.from(apolloClient.mutate(FacebookRegisterMutation(token, Input.optional(PlatformType.MOBILE))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showProgress() }
                .subscribeBy(
                        onError = {
                            view?.onCancel()
                            view?.hideProgressDialog()
                            handleError(it)
                        },
                        onComplete = {
                            view?.onCancel()
                        },
                        onNext = { response ->
                            response.data?.auth?.registerViaFacebook?.let { result ->
                                if (result.asOauthToken != null) {
                                    // The result takes one of two forms: a token, which starts
                                    // loginWithToken tagged "Facebook", or an OAuth exception.
                                    result.asOauthToken.token?.let { loginWithToken(it, "Facebook") }
                                } else if (result.asOauthException != null) {
                                    when (result.asOauthException.code) {
                                        // Only codes 400 and 401 show a message. Any other
                                        // exception code ends the flow without showing anything.
                                        400 -> view?.showAuthError(R.string.social_register_error)
                                        401 -> view?.showAuthError(R.string.social_register_error)
                                    }
                                }
                            }
                        })
                .addTo(compositeDisposable)
    }

    override fun onError(errorMessage: String) {
        // The message from the listener is shown to the user without any change.
        view?.showError(errorMessage)
    }

    private fun completePurchase(sku: String, purchaseToken: String, transactionId: String, subscriptionId: String?) {
        // The purchase is saved before the backend call and cleared only after buyProduct emits.
        // If that call fails, the record stays stored.
        billingDelegate.saveSubscriptionPurchase(PurchaseModel(sku, purchaseToken, transactionId, subscriptionId = subscriptionId))
        // Whether buyProduct succeeds or fails, both handlers below hide the progress dialog and
        // finish registration. A failed purchase sync therefore does not stop the user from
        // entering the app. The user is fetched again after the purchase so the stored user
        // reflects it.
        productService.buyProduct(sku, purchaseToken, transactionId, subscriptionId)
                .doOnNext { billingDelegate.clearSubscriptionPurchases() }
                .flatMap<User> { userService.getUser().doOnNext { accountManager.user = it } }
                .subscribeBy(
                        onError = {
                            view?.hideProgressDialog()
                            finishRegistration()
                        },
                        onNext = {
                            view?.hideProgressDialog()
                            finishRegistration()
                        })
                .addTo(compositeDisposable)
    }

    private fun finishRegistration() {
        // The application context comes from BaseApplication, so the flag is saved even when no
        // view is attached. Only opening the main screen needs the view.
        val applicationContext = BaseApplication.instance.applicationContext
        saveRegisteredFlag(applicationContext)
        view?.openMainScreen()
    }

    override fun onConsumeSuccess(sku: String, purchaseToken: String, transactionId: String, subscriptionId: String?) {
        // A purchase consumed by the billing delegate goes through the same backend sync and
        // registration finish as one found during login.
        completePurchase(sku, purchaseToken, transactionId, subscriptionId)
    }

    override fun onPurchaseSuccess(purchaseModel: PurchaseModel) {

    }

    override fun onConsumeFailed() {

    }

    override fun onPurchaseFailed() {

    }

    override fun onInAppPurchasesFetched() {

    }

    override fun onSubscriptionsPurchasesFetched() {

    }
}
