/*
 * Declares the Retrofit login endpoint, which trades an email and password for an auth token,
 * along with user-agent strings built from the device's Android SDK level.
 */
package pl.lanvovio.dietandtraining.auth

import android.os.Build
import io.reactivex.Observable
import pl.lanvovio.dietandtraining.core.model.wrapper.AuthTokenResponseWrapper
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthApi {
    @FormUrlEncoded
    @POST("get-auth-token")
    fun getAuthToken(@Field("email") email: String, @Field("password") password: String): Observable<AuthTokenResponseWrapper>

    companion object {
        val androidVersion = "${Build.VERSION.SDK_INT}"
        // Built once when the companion loads; on API level 33 this gives
        // MobileApplication/9119/Android/33.
        val mobileUserAgent = "MobileApplication/9119/Android/${androidVersion}"
        val webviewUserAgent = "Webview/${mobileUserAgent}"
    }
}
