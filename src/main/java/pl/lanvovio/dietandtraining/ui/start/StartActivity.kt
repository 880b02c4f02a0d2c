/*
 * Runs the onboarding carousel screen. It pages through three fixed StartModel entries and reports
 * each selected page to the presenter. Its view methods toggle the sign-in, sign-up and language
 * controls. onCreate must assign binding before any of the overrides run, because every one of
 * them reads it. Results from started activities are routed by request code: one code leads to
 * registration and another chains loading into pricing, while the rest drive login or purchase
 * handling.
 */
package pl.lanvovio.dietandtraining.ui.start

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.binding.ActivityStartBinding
import pl.lanvovio.dietandtraining.ui.components.FadePageTransformer
import pl.lanvovio.dietandtraining.ui.loading.LoadingActivity

class StartActivity : BaseStartActivity() {

    companion object {
        /**
         * The order of this list is the page order; index 0 is the page that showFirstPage jumps
         * to. Each entry holds a gradient, a top image and a bottom image, followed by title and
         * description string resources.
         */
        val pages = listOf(
            StartModel(
                R.drawable.background_gradient_green,
                R.drawable.on_boarding_top_image_green,
                R.drawable.on_boarding_bottom_image_green,
                R.string.on_boarding_title_1,
                R.string.on_boarding_description_1
            ),
            StartModel(
                R.drawable.background_gradient_blue,
                R.drawable.on_boarding_top_image_blue,
                R.drawable.on_boarding_bottom_image_blue,
                R.string.on_boarding_title_2,
                R.string.on_boarding_description_2
            ),
            StartModel(
                R.drawable.background_gradient_red,
                R.drawable.on_boarding_top_image_red,
                R.drawable.on_boarding_bottom_image_red,
                R.string.on_boarding_title_3,
                R.string.on_boarding_description_3
            )
        )
    }



    /**
     * ViewPager clamps the index into 0..count-1, so with three pages setPage(5) shows index 2 and
     * setPage(-1) shows index 0.
     */
    override fun setPage(index: Int) {
        binding.viewPager.currentItem = index
    }

    /**
     * Despite its name, this toggles the sign-up button. The button is shown only when the
     * registered preference is false and isShow is true. INVISIBLE keeps the button's layout
     * space, unlike GONE in setAuthControlsVisible.
     */
    override fun setNextButtonVisible(isShow: Boolean) {
        binding.signUp.visibility =
            if (!presenter.isRegisteredPreference(BaseApplication.instance.applicationContext) && isShow) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
    }

    override fun showFirstPage() {
        setPage(0)
    }

    /**
     * Shows or hides sign-in and language change together. GONE removes them from layout when
     * hidden.
     */
    override fun setAuthControlsVisible(isShow: Boolean) {
        binding.signIn.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.changeLang.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Reads the pager directly, so it reflects both user swipes and setPage calls.
     */
    override val currentPageIndex: Int
        get() = binding.viewPager.currentItem

    /**
     * Resolves the font on every access; ResourcesCompat.getFont can return null.
     */
    private val typeface: Typeface?
        get() = ResourcesCompat.getFont(this, R.font.netto_pro_bold)

    /**
     * Acts on RESULT_OK with the listed request codes, and on a cancelled 1334 request. Any other
     * combination is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1334 -> startRegisterActivity2()
                1335 -> {
                    startLoadingActivity()
                    presenter.setOnboardingTracked(true)
                }
                // 1336 is the code startLoadingActivity uses. Its success clears the tracked flag
                // and opens pricing with the default request.
                1336 -> {
                    presenter.setOnboardingTracked(false)
                    startPricingActivity()
                }
                1337 -> onPurchaseResult()
                1338 -> openLogin()
            }
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == 1334) {
            presenter.setReadyFlag(false)
        }
    }

    /**
     * Assigned in onCreate. Reading it earlier, for example from an override called before
     * setContentView, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityStartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start)
        val viewPager = binding.viewPager
        viewPager.adapter = StartPagerAdapter(supportFragmentManager)
        // Passing true draws pages in reverse order while FadePageTransformer animates them.
        viewPager.setPageTransformer(true, FadePageTransformer())
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only page selection is forwarded, with the zero-based position; scroll callbacks are
            // intentionally empty.
            override fun onPageSelected(position: Int) {
                presenter.trackOnboardingPage(position)
            }
        })
        binding.pagerIndicator.setViewPager(viewPager)
        binding.next.setOnClickListener { presenter.navigateNext() }
        binding.signIn.setOnClickListener { openLogin() }
        binding.signUp.setOnClickListener { startRegisterActivity2() }
        // The font is loaded at click time, not when the listener is installed.
        binding.changeLang.setOnClickListener { presenter.showLanguageDialog(typeface!!) }

        // Runs last, after binding, the adapter and the listeners exist.
        initActivity()
    }

    /**
     * Uses request code 1336, so a successful return reaches the pricing branch of
     * onActivityResult.
     */
    fun startLoadingActivity() {
        startActivityForResult(LoadingActivity.createIntent(this), 1336)
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
    }

    /**
     * A nested class rather than an inner one, so it reads the companion's pages and keeps no
     * reference to the activity.
     */
    class StartPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Builds a fresh fragment for each requested position; the state adapter may destroy it
         * and call this again.
         */
        override fun getItem(position: Int): Fragment = StartPageFragment.newInstance(pages[position])

        override fun getCount(): Int = pages.size
    }
}
