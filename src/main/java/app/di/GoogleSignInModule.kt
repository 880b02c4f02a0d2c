/*
 * Builds one Google Sign-In configuration and shares it with the LoginProvider. Both are
 * singletons, so the helper always signs in with these options.
 */
package app.di

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.Module
import dagger.Provides
import app.signin.GoogleSignInHelper
import javax.inject.Singleton
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.signin.LoginProvider

@Module
object GoogleSignInModule {
    @JvmStatic
    @Provides
    @Singleton
    fun provideGoogleSignInOptions(context: Context): GoogleSignInOptions {
        // The web client id comes from a string resource, so it can vary by build resources
        // without code changes.
        val googleServerId = context.getString(R.string.default_google_web_client_id)
        // DEFAULT_SIGN_IN gives the basic profile. requestServerAuthCode makes a successful
        // sign-in also return a one-time code issued for the web client id above, and requestEmail
        // adds the account email.
        return GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(googleServerId)
                .requestEmail()
                .build()
    }

    @JvmStatic
    @Provides
    @Singleton
    fun provideGoogleSignInHelper(gso: GoogleSignInOptions): LoginProvider {
        // The helper receives the singleton options built above, so any change to the requested
        // scopes must be made there.
        return GoogleSignInHelper(gso)
    }
}
