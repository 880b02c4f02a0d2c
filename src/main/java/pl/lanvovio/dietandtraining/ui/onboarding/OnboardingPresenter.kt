/*
 * Drives the onboarding pager from user actions. Next saves all steps through
 * OnboardingRepository, then either advances or, on the last page, logs and ends the flow. Back
 * finishes on the first page and otherwise steps back. Each page change logs an analytics event
 * and refreshes the counter and title. Calls to the view are skipped when none is attached, and
 * the page counts of 5 for CS and 7 otherwise must stay in step with the activity and adapter.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import javax.inject.Inject
import io.reactivex.subjects.BehaviorSubject
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.serialization.language.Language
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager

class OnboardingPresenter @Inject constructor(
    private val analyticManager: AnalyticsTracker,
    private val onboardingRepository: OnboardingRepository,
    private val languageManager: LanguageManager

) : BasePresenter<OnboardingView>() {

    /**
     * Replays its latest gender to each new subscriber.
     */
    val genderSubject: BehaviorSubject<Gender> = BehaviorSubject.create()

    /**
     * Throws if the repository returns null or a step of another type.
     */
    fun <T : OnboardingStep> findStep(clazz: Class<T>): T = clazz.cast(onboardingRepository.getStep(clazz))!!

    fun onResume() {
        // Steps are reloaded on every resume, and both events are logged each time.
        onboardingRepository.loadSteps()
        analyticManager.logEvent(view?.baseActivity, GenderPage)
        analyticManager.logEvent(view?.baseActivity, WorkoutsPerWeekDefault)
    }

    fun onPageChange(position: Int) {
        val pageCount = if (languageManager.language == Language.CS) 5 else 7
        with(analyticManager) {
            val arg = if (languageManager.language == Language.CS) {
                // Any position at or past this language's page count throws.
                when (position) {
                    0 -> GenderPage
                    1 -> DataPage
                    2 -> GoalPage
                    3 -> DietSliderPage
                    4 -> ElementsPage
                    else -> throw IllegalStateException("ProfileActivity overflow ViewPager::onPageSelected (position = $position)")
                }
            } else {
                when (position) {
                    0 -> GenderPage
                    1 -> MealPage
                    2 -> DataPage
                    3 -> DietPage
                    4 -> GoalPage
                    5 -> DietSliderPage
                    6 -> ElementsPage
                    else -> throw IllegalStateException("ProfileActivity overflow ViewPager::onPageSelected (position = $position)")
                }
            }

            analyticManager.logEvent(view?.baseActivity, arg)

        }
        view?.let { view ->
            view.scrollToItem(position + 1, pageCount)
            view.showStep(position)
        }
    }

    fun setBackForm() = view?.let { view ->
        if (view.isDataValid()) {
            view.finishOnboarding()
        } else {
            view.showError()
        }
    }

    fun setNextForm() = view?.let { view ->
        onboardingRepository.saveSteps()

        if (!view.isSaveEnabled()) view.goBack()
        else {
            analyticManager.logEvent(view.baseActivity, WaitingPage)
            view.showWaiting()
        }

    }
}
