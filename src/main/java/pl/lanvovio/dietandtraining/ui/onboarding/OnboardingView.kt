/*
 * Defines the screen operations onboarding needs: showing and scrolling steps, validation, save
 * state, waiting, errors and finishing.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import pl.lanvovio.dietandtraining.base.MvpView

interface OnboardingView : MvpView {
    fun showWaiting()
    fun isDataValid(): Boolean
    fun goBack()
    fun isSaveEnabled(): Boolean
    fun showStep(step: Int)
    fun finishOnboarding()
    fun showError()
    fun scrollToItem(step: Int, dir: Int)
}
