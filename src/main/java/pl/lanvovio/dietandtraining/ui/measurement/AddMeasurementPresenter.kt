/*
 * Validates a typed weight in two steps: it parses the input as a whole number, then checks it
 * with MeasurementRangeValidator for the given unit.
 */
package pl.lanvovio.dietandtraining.ui.measurement

import javax.inject.Inject
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.health.model.WeightUnit
import pl.lanvovio.dietandtraining.usecase.stats.MeasurementRangeValidator

/**
 * Accepts a typed body weight only when it is a whole number in the range of its unit.
 */
class AddMeasurementPresenter @Inject constructor() : BasePresenter<AddMeasurementView>() {

    private val rangeValidator = MeasurementRangeValidator()

    fun onAddClicked(input: String, unit: WeightUnit) {
        // The input is trimmed before parsing, so " 72 " gives 72, while "72.5" or "" gives null
        // and shows the input error.
        val measurement = input.trim().toIntOrNull()
        // The range check runs only when the input parsed; both failures lead to the same error.
        if (measurement == null || !rangeValidator.execute(MeasurementRangeValidator.Params(measurement, unit))) {
            view?.showInputError()
            return
        }
        view?.onMeasurementAccepted(measurement)
    }
}
