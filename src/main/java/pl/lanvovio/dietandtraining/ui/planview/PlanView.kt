/*
 * Lists the calls a plan screen accepts: loading and progress, title, workout date, content versus
 * empty or not-started states, messages and warnings, and navigation such as calendar, date
 * picker, back and close.
 */
package pl.lanvovio.dietandtraining.ui.planview

import pl.lanvovio.dietandtraining.base.DialogView
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingDay

interface PlanView : DialogView{
    fun setProgress(percent:Float)
    fun showTitle(name:String)
    fun showItem(trainingDay: TrainingDay)
    fun showEmptyList()
    fun showEmptyState()
    fun showContent()
    fun openCalendar()
    fun closeScreen()
    fun goBack()
    fun refreshData()
    fun showDatePicker()
    fun showLoading()
    fun hideLoading()
    /**
     * showMessage is already required by DialogView and is restated here.
     */
    override fun showMessage(message: String)
    fun showWarning(message: String)
    fun hideKeyboard()
    fun showWorkoutDate(date: String)
    fun hideErrorView()
    fun showNotStarted()
}
