/*
 * Hosts the onboarding flow in a ViewPager of step fragments, with 5 pages when the language is CS
 * and 7 otherwise. Button clicks, back presses and page selections go to OnboardingPresenter,
 * which calls the OnboardingView methods here to move a page, update the counter and title, or
 * finish. The presenter decides each move by asking isDataValid and isSaveEnabled, which both read
 * the current pager position. The page counts and title lists must agree with
 * OnboardingPagerAdapter and the presenter.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewAnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import kotlin.math.hypot
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.databinding.ActivityOnboardingBinding
import pl.lanvovio.dietandtraining.extensions.finishWithOk
import pl.lanvovio.dietandtraining.serialization.language.Language
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager
import pl.lanvovio.dietandtraining.ui.authentication.register.RegisterActivity2
import pl.lanvovio.dietandtraining.ui.components.FadePageTransformer

class OnboardingActivity : BaseActivity<OnboardingView>(), OnboardingView {

    @Inject
    lateinit var presenter: OnboardingPresenter

    @Inject
    lateinit var languageManager: LanguageManager

    private lateinit var binding: ActivityOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before attachPresenter, because presenter and languageManager are
        // lateinit and are read right after.
        BaseApplication.appComponent.inject(this)
        attachPresenter(presenter)
        setupStatusBars()
        binding = DataBindingUtil.setContentView<ActivityOnboardingBinding>(this, R.layout.activity_onboarding)

        with(binding) {
            buttonBack.setOnClickListener { presenter.setBackForm() }
            buttonNext.setOnClickListener { presenter.setNextForm() }
        }

        val viewPager = binding.viewPager
        viewPager.setPageTransformer(true, FadePageTransformer())
        viewPager.setScrollDurationFactor(5.0)
        // The adapter reads the language itself, so its page count follows languageManager the
        // same way this activity does.
        viewPager.adapter = OnboardingPagerAdapter(supportFragmentManager, languageManager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
                // do nothing
            }

            override fun onPageSelected(position: Int) {
                presenter.onPageChange(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // do nothing
            }
        })

        // Posted so the reveal runs after layout, when width and height are known. The centre is
        // mid-width at 90% of the height, and the radius reaches the top corners. For example, a
        // 1080x1920 layout gives a centre of (540, 1728) and a radius of about 1810.
        binding.rootLayout.post {
            val cx = binding.rootLayout.width / 2.0
            val cy = binding.rootLayout.height * 0.9

            ViewAnimationUtils.createCircularReveal(
                binding.rootLayout,
                cx.toInt(),
                cy.toInt(),
                0f,
                hypot(cx, cy).toFloat()
            )
                .apply {
                    duration = 400
                    start()
                }
        }

        // Sets the title and counter for page 0 directly, because the listener is not called for
        // the page shown at start.
        showStep(0)
        scrollToItem(1, if (languageManager.language == Language.CS) PAGES_CZ_CNT else PAGES_CNT)
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
        presenter.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) hideSystemUi()
    }

    override fun finishOnboarding() = finish()

    /**
     * Replaces the default finish. On page 0 the activity finishes; on later pages showError moves
     * one page left.
     */
    override fun onBackPressed() {
        presenter.setBackForm()
    }


    /**
     * Only sets the counter text and scrolls nothing; currentPage is 1-based.
     */
    override fun scrollToItem(currentPage: Int, pageCount: Int) {
        binding.pageCounter.text = getString(R.string.profile_page_counter, currentPage, pageCount)
    }

    /**
     * The index is the pager position. The CS list has 5 titles and the other has 7, matching the
     * page counts, so a larger index throws.
     */
    override fun showStep(index: Int) {
        val titles = if (languageManager.language == Language.CS) shortTitleResIds else titleResIds
        binding.toolbarTitle.text = getString(titles[index])
    }

    /**
     * Moves one page left; the presenter calls it when back is pressed away from page 0.
     */
    override fun showError() {
        binding.viewPager.currentItem--
    }

    override fun showWaiting() = finishWithOk()

    /**
     * True only on the first page, where the presenter finishes instead of moving back.
     */
    override fun isDataValid() = binding.viewPager.currentItem == 0

    /**
     * True only on the last page (index 4 for CS, 6 otherwise), where Next ends the flow.
     */
    override fun isSaveEnabled() =
        binding.viewPager.currentItem == (if (languageManager.language == Language.CS) PAGES_CZ_CNT else PAGES_CNT) - 1


    /**
     * Moves one page right; the presenter calls it on Next before the last page.
     */
    override fun goBack() {
        binding.viewPager.currentItem++
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1334 && resultCode == Activity.RESULT_OK) {
            startActivity(RegisterActivity2.createIntent(this))
        }
    }

    companion object {

        /**
         * Each count must equal OnboardingPagerAdapter.getCount and the presenter's pageCount for
         * its language.
         */
        private const val PAGES_CNT = 7
        private const val PAGES_CZ_CNT = 5

        private val titleResIds = listOf(
            R.string.profile_gender_title,
            R.string.on_boarding_body_area_label,
            R.string.profile_measurements_title,
            R.string.profile_diet_type_title,
            R.string.profile_purpose_title,
            R.string.profile_meal_title,
            R.string.profile_bonus_title
        )

        private val shortTitleResIds = listOf(
            R.string.profile_gender_title,
            R.string.profile_measurements_title,
            R.string.profile_purpose_title,
            R.string.profile_meal_title,
            R.string.profile_bonus_title
        )

        fun createIntent(context: Context): Intent = Intent(context, OnboardingActivity::class.java)

    }
}
