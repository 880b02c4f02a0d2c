/*
 * Shared helpers for the Robolectric tests. startBackend must run before signIn, since signIn's
 * requests go through the app component's services to the overridden hosts. await turns the app's
 * asynchronous streams into plain return values.
 */
package pl.lanvovio.dietandtraining

import android.os.Looper
import backend.BackendServer
import io.reactivex.Observable
import org.robolectric.Shadows.shadowOf

/**
 * Test support: the backend stand-in with the running app pointed at it through HostManager's API and
 * front overrides (the debug screen's settings), and a user registered and signed in through the
 * app's own UserService and SessionStorage.
 */
object TestApp {

    fun startBackend(): BackendServer {
        val backend = BackendServer.start()
        val hosts = BaseApplication.appComponent.hostManager()
        hosts.setApiOverride(backend.apiUrl())
        hosts.setFrontOverride(backend.frontUrl())
        return backend
    }

    fun signIn(email: String = "anna@example.com", password: String = "secret12") {
        val component = BaseApplication.appComponent
        val registered = component.userService().register(email, password, "Anna", true).await()
        component.sessionStorage().token = registered.body()!!.authToken
        component.sessionStorage().user = component.userService().getUser().await()
    }

    /** Idles the main looper until the stream, which delivers on it, gives its first value. */
    fun <T> Observable<T>.await(): T {
        val observer = test()
        // Polls up to 500 times with 10 ms sleeps, roughly 5 seconds, before failing with no
        // value; an error fails at once through assertNoErrors.
        repeat(500) {
            if (observer.valueCount() > 0 || observer.errorCount() > 0) return observer.assertNoErrors().values()[0]
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }
}
