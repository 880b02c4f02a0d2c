/*
 * Callbacks a screen implements to show one action's details, weight unit, optional message, dated
 * title or empty state.
 */
package pl.lanvovio.dietandtraining.ui

import pl.lanvovio.dietandtraining.health.model.WeightUnit

interface ActionView {
    fun showEmpty()
    fun showDetails(title: String, description: String, categoryName: String, time: String)
    fun showAction(action: WeightUnit)
    fun showMessageRes(resId: Int?)
    fun showTitle(formattedDate: String)
}
