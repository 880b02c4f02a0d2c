package pl.lanvovio.dietandtraining.net.client.interceptor

import k.c0
import k.u
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.auth.AuthApi

class HeaderInterceptor : u {
    /**
     * The auth header is added only when a token is present, so requests made before login go out
     * without it.
     */
    override fun a(chain: u.a): c0 {
        val modifiedRequest = chain.f().g()
        BaseApplication.appComponent.sessionStorage().token?.let { userCredentials ->
            modifiedRequest.a("X-Authentication", userCredentials)
        }
        AuthApi.run {
            modifiedRequest.a("User-Agent", mobileUserAgent)
            modifiedRequest.a("X-Os", "Android/$androidVersion")
            modifiedRequest.a("X-AppVersion", "9119")
            modifiedRequest.a("X-Features", "training-restriction-acceptance")
            modifiedRequest.a("X-AppStore", "google")
        }
        // Every request gets the fixed client headers, whether or not the user is logged in.
        return chain.c(modifiedRequest.b())
    }
}
