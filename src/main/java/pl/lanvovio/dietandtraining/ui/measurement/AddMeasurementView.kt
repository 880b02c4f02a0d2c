/*
 * Callbacks from the measurement presenter: one rejects the input, the other passes on the
 * accepted whole number.
 */
package pl.lanvovio.dietandtraining.ui.measurement

import pl.lanvovio.dietandtraining.base.MvpView

interface AddMeasurementView : MvpView {
    fun showInputError()
    fun onMeasurementAccepted(measurement: Int)
}
