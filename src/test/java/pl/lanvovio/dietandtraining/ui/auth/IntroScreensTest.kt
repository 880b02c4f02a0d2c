/*
 * Walks the entry screens a logged-out user sees: the StartActivity pager with its chain of
 * screens started for results, the LoadingActivity progress, and the language dialog. Results are
 * fed back with receiveResult and time is advanced on the Robolectric looper, so no backend is
 * started.
 */
package pl.lanvovio.dietandtraining.ui.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import androidx.work.WorkManager
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.architecture.billing.PricingPrefetchWorker
import pl.lanvovio.dietandtraining.serialization.language.Language
import pl.lanvovio.dietandtraining.ui.authentication.login.LoginActivity
import pl.lanvovio.dietandtraining.ui.authentication.register.RegisterActivity
import pl.lanvovio.dietandtraining.ui.loading.LoadingActivity
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import pl.lanvovio.dietandtraining.ui.pricing.PricingActivity
import pl.lanvovio.dietandtraining.ui.start.StartActivity
import java.util.concurrent.TimeUnit

/** The intro pager and the loading screen, as a logged-out user meets them. */
@RunWith(RobolectricTestRunner::class)
class IntroScreensTest {

    @Test
    fun introLeadsThroughOnboardingLoadingPricingAndRegisterToLogin() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Two next clicks move the pager to page 2; the third click, from page 2, starts
        // onboarding for a result instead of paging.
        start.binding.next.performClick()
        start.binding.next.performClick()
        assertEquals(2, start.binding.viewPager.currentItem)
        start.binding.next.performClick()
        var started = shadowOf(start).nextStartedActivityForResult
        assertEquals(OnboardingActivity::class.java.name, started.intent.component?.className)

        // Each screen's OK result opens the next one.
        listOf(LoadingActivity::class.java, PricingActivity::class.java, RegisterActivity::class.java, LoginActivity::class.java)
            .forEach { next ->
                shadowOf(start).receiveResult(started.intent, Activity.RESULT_OK, null)
                started = shadowOf(start).nextStartedActivityForResult
                assertEquals(next.name, started.intent.component?.className)
            }
        // The sign-in link starts login with a plain startActivity, not for a result.
        start.binding.signIn.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(start).nextStartedActivity.component?.className)
    }

    @Test
    fun loadingCountsToHundredAndReturnsOk() {
        val loading = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        // Robolectric keeps a new window's app hidden, which holds back the animation view.
        val root = View::class.java.getMethod("getViewRootImpl").invoke(loading.window.decorView)
        root.javaClass.getDeclaredMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
        // Twenty steps of 500 ms advance the clock by 10 seconds, in which the counter must reach
        // 100% and the activity finish.
        repeat(20) { ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS) }

        assertEquals("100%", loading.findViewById<TextView>(R.id.tv_progress).text.toString())
        assertEquals(Activity.RESULT_OK, shadowOf(loading).resultCode)
        assertTrue(loading.isFinishing)
    }

    @Test
    fun languageDialogRestartsStartInAClearedTaskAndPrefetchesPricing() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        start.binding.changeLang.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // RadioGroup.check takes a view id, so this relies on the dialog's button having id 1; the
        // assertion below expects that choice to be CS.
        dialog.findViewById<RadioGroup>(R.id.radio_group).check(1)
        dialog.findViewById<View>(R.id.button).performClick()

        assertEquals(Language.CS, BaseApplication.appComponent.languageManager().language)
        val restarted = shadowOf(start).nextStartedActivity
        assertEquals(StartActivity::class.java.name, restarted.component?.className)
        // The restart replaces the whole task, so the new language applies to a fresh
        // StartActivity with no old screens behind it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restarted.flags)
        assertTrue(start.isFinishing && !dialog.isShowing)
        // The prefetch work is looked up with the worker's class name as its tag, and exactly one
        // request must be queued.
        val work = WorkManager.getInstance(start).getWorkInfosByTag(PricingPrefetchWorker::class.java.name).get()
        assertEquals(1, work.size)
    }
}
