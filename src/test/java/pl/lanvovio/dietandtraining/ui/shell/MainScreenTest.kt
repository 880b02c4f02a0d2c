/*
 * Launches MainActivity for a signed-in user against a BackendServer and checks the shell end to
 * end: how bottom navigation maps onto the pager, the web tab's URL and authentication header, its
 * JavaScript bridge, push notifications and where they lead, logout, a standalone web page, and
 * the debug host editor. Activities and services are built through Robolectric, and the main
 * looper is given a second with idle before each check. The session is read through the app
 * component on every access, so assertions see its current state.
 */
package pl.lanvovio.dietandtraining.ui.shell

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.google.firebase.messaging.RemoteMessage
import feature.pushnotifications.AppMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.TestApp
import pl.lanvovio.dietandtraining.TestApp.await
import pl.lanvovio.dietandtraining.ui.debug.DebugActivity
import pl.lanvovio.dietandtraining.ui.main.MainActivity
import pl.lanvovio.dietandtraining.ui.more.screens.messages.MessagesFragment
import pl.lanvovio.dietandtraining.ui.profile.ProfileWrapperFragment
import pl.lanvovio.dietandtraining.ui.settings.ArticleFragment
import pl.lanvovio.dietandtraining.ui.start.StartActivity
import pl.lanvovio.dietandtraining.ui.webview.JsBridge
import pl.lanvovio.dietandtraining.ui.webview.WebPage
import pl.lanvovio.dietandtraining.ui.webview.WebViewActivity
import pl.lanvovio.dietandtraining.ui.webview.WebViewFragment
import java.util.concurrent.TimeUnit

/** The main shell for a signed-in user: tabs, web tabs and their bridge, push, messages, logout, web page, debug screen. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private lateinit var backend: BackendServer
    /**
     * A getter, not a stored value, so each read goes back to the app component.
     */
    private val session get() = BaseApplication.appComponent.sessionStorage()

    @Before
    fun start() {
        backend = TestApp.startBackend()
        TestApp.signIn()
    }

    @After
    fun stop() = backend.stop()

    /**
     * Runs main-looper tasks due within one second, without any real-time wait.
     */
    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /**
     * With a null intent the activity opens normally. With a push's tap intent it opens the tab
     * the intent names.
     */
    private fun launchMain(intent: Intent? = null): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        return main
    }

    /**
     * Requires exactly one WebViewFragment among the activity's fragments.
     */
    private fun webTab(main: MainActivity): WebView =
        main.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().binding!!.awvContainer

    @Test
    fun aSignedInUserSwitchesTabsAndTheDietTabLoadsTheFrontWithTheSession() {
        val main = launchMain()
        val bar = main.findViewById<AHBottomNavigation>(R.id.bottom_navigation)
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        // The bar has five items but the pager only three pages, so bar positions do not match
        // pager pages: item 3 shows page 1, the trainings.
        assertEquals(5, bar.childCount)
        assertEquals(3, pager.adapter!!.count)

        bar.setCurrentItem(3)
        idle()
        assertEquals(1, pager.currentItem)
        assertEquals(main.getString(R.string.menu_trainings), main.title)

        val web = shadowOf(webTab(main))
        assertEquals(backend.frontUrl() + "/day-plan", web.lastLoadedUrl)
        // The front is loaded at /day-plan, with the session token sent in the X-Authentication
        // header.
        assertEquals(session.getToken(), web.lastAdditionalHttpHeaders["X-Authentication"])
    }

    @Test
    fun theWebTabsBridgeAnswersTheAppInfoRequest() {
        val web = webTab(launchMain())
        // The bridge is registered under the name Android. A request_app_info message must be
        // answered with evaluated script carrying response_app_info and the token.
        val bridge = shadowOf(web).getJavascriptInterface("Android") as JsBridge
        bridge.onReceiveMessage("""{"action":"request_app_info"}""")
        idle()
        val posted = shadowOf(web).lastEvaluatedJavascript
        // The posted script is also the failure message, so a mismatch prints it.
        assertTrue(posted, posted.contains("response_app_info") && posted.contains(session.getToken()!!))
    }

    @Test
    fun aPushShownOnlyWithASessionOpensItsTabAndTheMessagesTheBackendHolds() {
        val service = Robolectric.buildService(AppMessagingService::class.java).create().get()
        // A data-only message: title, target tab and subscreen, with no notification part.
        val push = RemoteMessage(mapOf("title" to "News", "tab" to "profile", "subscreen" to "subscreen_messages"), null)
        service.onMessageReceived(push)
        val notifications = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)

        // The tap intent kept in the notification's PendingIntent carries the tab in
        // PUSH_EXTRA_TAB.
        val tap = shadowOf(notifications[0].contentIntent).savedIntent
        assertEquals("profile", tap.getStringExtra("PUSH_EXTRA_TAB"))
        val main = launchMain(tap)
        // The profile tab is pager page 2.
        assertEquals(2, main.findViewById<ViewPager>(R.id.view_pager).currentItem)
        val wrapper = main.supportFragmentManager.fragments.filterIsInstance<ProfileWrapperFragment>().single()
        val messages = wrapper.childFragmentManager.fragments.filterIsInstance<MessagesFragment>().single()
        val list = messages.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The backend holds one message, and tapping it opens its front page.
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val page = wrapper.childFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        assertEquals(backend.frontUrl() + "/messages/welcome", shadowOf(page.binding!!.awvContainer).lastLoadedUrl)

        session.clear()
        // With the session cleared, the same push must not add a notification, so the count stays
        // at 1.
        service.onMessageReceived(push)
        assertEquals(1, shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun logoutEndsTheSessionRemovesTheDeviceAndShowsStart() {
        // A device is registered for the current token so that logout has one to remove.
        BaseApplication.appComponent.userService().addDevice(session.observeToken().blockingGet(), "phone")!!.await()
        val main = launchMain()
        val wrapper = main.supportFragmentManager.fragments.filterIsInstance<ProfileWrapperFragment>().single()
        wrapper.openSubscreen("subscreen_settings", null)
        idle()
        wrapper.childFragmentManager.fragments.filterIsInstance<ArticleFragment>().single().requireView().findViewById<View>(R.id.btn_logout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(session.hasToken())
        assertEquals(StartActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertTrue(main.isFinishing)
        // The removal reaches the backend off the main thread, so this waits at most 500 rounds of
        // 10 ms for the device set to empty.
        repeat(500) { if (backend.devices("anna@example.com").isNotEmpty()) Thread.sleep(10) }
        assertEquals(emptySet<String>(), backend.devices("anna@example.com"))
    }

    @Test
    fun aWebPageOpensItsFrontPath() {
        val context = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(WebViewActivity::class.java, WebViewActivity.newIntentForPage(context, WebPage.TERMS)).setup().get()
        idle()
        val web = page.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().binding!!.awvContainer
        // Only the prefix is checked: the page is some path on the front.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(backend.frontUrl() + "/"))
    }

    @Test
    fun theDebugScreenEditsAndResetsTheApiHost() {
        val hosts = BaseApplication.appComponent.hostManager()
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        val api = debug.findViewById<TextView>(R.id.et_api_url)
        assertEquals(backend.apiUrl(), api.text.toString())
        // Editing the field writes straight through to the host manager, with no save step.
        api.text = "https://api.example.test/"
        assertEquals("https://api.example.test/", hosts.getApiUrl())
        debug.findViewById<TextView>(R.id.btn_api_url_reset).performClick()
        // Reset brings the API URL back to the manager's default.
        assertEquals(hosts.getDefaultApiUrl(), hosts.getApiUrl())
    }
}
