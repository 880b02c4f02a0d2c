/*
 * The date strip's contract: showDates hands over the whole list, and selectDate then marks one
 * entry by its date text.
 */
package pl.lanvovio.dietandtraining.ui.recipe.di.detail

import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.ui.dateselect.DateModel

/**
 * The strip of workout dates above the plan.
 */
interface DatesView : MvpView {
    fun showDates(dates: List<DateModel>)

    /** Marks the given date (app date pattern) as selected. */
    fun selectDate(date: String)
}
