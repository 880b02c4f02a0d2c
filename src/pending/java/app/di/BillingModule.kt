package app.di

import android.content.SharedPreferences
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import app.billing.BillingDelegateImpl
import app.billing.PurchaseVerifier
import javax.inject.Singleton
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate

@Module
object BillingModule {
    @JvmStatic
    @Provides
    @Singleton
    fun provideBillingDelegate(subscriptionsHelper: PurchaseVerifier,
                               sharedPreferences: SharedPreferences, gson: Gson): BillingDelegate {
        // The verifier, preferences and Gson come from other modules and must be bound there.
        return BillingDelegateImpl(subscriptionsHelper, sharedPreferences, gson)
    }
}
