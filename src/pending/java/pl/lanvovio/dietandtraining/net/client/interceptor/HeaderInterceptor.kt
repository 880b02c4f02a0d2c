package pl.lanvovio.dietandtraining.net.client.interceptor

import okhttp3.Response
import okhttp3.Interceptor
import pl.lanvovio.dietandtraining.App
import pl.lanvovio.dietandtraining.net.client.auth.AuthenticationApi

class HeaderInterceptor : Interceptor {
    /**
     * The auth header is added only when a token is present, so requests made before login go out
     * without it.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val modifiedRequest = chain.request().newBuilder()
        App.component.getAccountManager().authToken?.let { userCredentials ->
            modifiedRequest.addHeader("X-Authentication", userCredentials)
        }
        AuthenticationApi.run {
            modifiedRequest.addHeader("User-Agent", USER_AGENT_ANDROID)
            modifiedRequest.addHeader("X-Os", "Android/$X_MOBILE_OS_VERSION")
            modifiedRequest.addHeader("X-AppVersion", "9119")
            modifiedRequest.addHeader("X-Features", "training-restriction-acceptance")
            modifiedRequest.addHeader("X-AppStore", "google")
        }
        // Every request gets the fixed client headers, whether or not the user is logged in.
        return chain.proceed(modifiedRequest.build())
    }
}
