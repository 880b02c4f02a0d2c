/*
 * Builds the app's UserService and AuthService over Retrofit against a fresh BackendServer for
 * each test, using the app's Gson. It checks that registration returns a token, that login with
 * the same password succeeds, and that a wrong password fails with HTTP 401. Each call subscribes
 * with test() and then idles the main looper, so results delivered there arrive before the
 * assertion.
 */
package pl.lanvovio.dietandtraining.auth

import android.os.Looper
import backend.BackendServer
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.lanvovio.dietandtraining.core.di.module.GsonModule
import pl.lanvovio.dietandtraining.data.remote.user.UserApi
import pl.lanvovio.dietandtraining.data.remote.user.UserService
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Register and log in through the app's UserService and AuthService against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthServiceBackendTest {
    private val backend = BackendServer.start()
    /**
     * The trailing slash is added because Retrofit requires a base URL to end in one.
     */
    private val retrofit = Retrofit.Builder().baseUrl(backend.apiUrl() + "/")
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(GsonModule.provideGson()))
        .build()
    private val users = UserService(Schedulers.trampoline(), retrofit, UserApi::class.java)
    private val auth = AuthService(Schedulers.trampoline(), retrofit, AuthApi::class.java)

    @After
    fun stop() = backend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aRegisteredUserLogsInOnlyWithItsPassword() {
        val registered = users.register("anna@example.com", "secret12", "Anna", true).test().also { idle() }
        registered.assertValue { it.isSuccessful && !it.body()?.authToken.isNullOrEmpty() }

        val loggedIn = auth.login("anna@example.com", "secret12").test().also { idle() }
        loggedIn.assertValue { !it.authToken.isNullOrEmpty() }

        val refused = auth.login("anna@example.com", "wrong-password").test().also { idle() }
        // A refused login reaches the subscriber as an HttpException error from the Rx call
        // adapter, not as a value.
        refused.assertError { it is HttpException && it.code() == 401 }
    }
}
