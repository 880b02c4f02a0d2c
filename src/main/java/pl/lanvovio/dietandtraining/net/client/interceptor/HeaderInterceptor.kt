/*
 * Adds client headers to each request passing through this OkHttp interceptor: the stored session
 * token when there is one, plus fixed client headers, then sends the rebuilt request on down the
 * chain.
 */
package pl.lanvovio.dietandtraining.net.client.interceptor

import okhttp3.Response
import okhttp3.Interceptor
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.auth.AuthApi

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val modifiedRequest = chain.request().newBuilder()
        // header() replaces any existing X-Authentication value, and with no stored token the
        // request goes out without that header.
        BaseApplication.appComponent.sessionStorage().token?.let { userCredentials ->
            modifiedRequest.header("X-Authentication", userCredentials)
        }
        AuthApi.run {
            // addHeader() appends, so a User-Agent already set on the request is kept next to this
            // one.
            modifiedRequest.addHeader("User-Agent", mobileUserAgent)
            modifiedRequest.addHeader("X-Os", "Android/$androidVersion")
            modifiedRequest.addHeader("X-AppVersion", "9119")
            modifiedRequest.addHeader("X-Features", "training-restriction-acceptance")
            modifiedRequest.addHeader("X-AppStore", "google")
        }
        return chain.proceed(modifiedRequest.build())
    }
}
