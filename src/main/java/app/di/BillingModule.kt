/*
 * Binds the two billing types. BillingDelegate is a singleton built from PurchaseVerifier,
 * SharedPreferences and Gson. Every PaymentDelegate built by providePaymentDelegate receives that
 * single BillingDelegate, along with the network, session, shop and preference services. As a
 * result, purchase state held by the billing delegate is shared across all payment flows, while
 * each flow keeps its own PaymentDelegate and CompositeDisposable.
 */
package app.di

import android.content.SharedPreferences
import com.apollographql.apollo.ApolloClient
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import app.billing.BillingDelegateImpl
import app.billing.PurchaseVerifier
import javax.inject.Singleton
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.architecture.billing.PaymentDelegate
import pl.lanvovio.dietandtraining.architecture.crashlytics.CrashLogger
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.data.remote.user.UserService
import pl.lanvovio.dietandtraining.shop.ShopService

@Module
object BillingModule {
    /**
     * Singleton scope matters here: PaymentDelegate instances are unscoped, and they all depend on
     * this one delegate, so purchase data cached in it is seen by every screen.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun provideBillingDelegate(subscriptionsHelper: PurchaseVerifier,
                               sharedPreferences: SharedPreferences, gson: Gson): BillingDelegate {
        // The implementation persists through the injected SharedPreferences and Gson, so it reads
        // and writes the same preference file as other users of that binding.
        return BillingDelegateImpl(subscriptionsHelper, sharedPreferences, gson)
    }

    /**
     * Unscoped: each pricing screen and worker gets its own delegate. Bound here, not by an injected
     * constructor, whose generated PaymentDelegate_Factory would clash with the written one.
     */
    @JvmStatic
    @Provides
    fun providePaymentDelegate(apolloClient: ApolloClient, billingDelegate: BillingDelegate,
                               crashReporter: CrashLogger, compositeDisposable: CompositeDisposable,
                               productService: ShopService, accountManager: SessionStorage,
                               userService: UserService, preferences: PreferencesStore): PaymentDelegate =
            PaymentDelegate(apolloClient, billingDelegate, crashReporter, compositeDisposable,
                    productService, accountManager, userService, preferences)
}
