/*
 * Reports whether a whole-number body weight falls inside the accepted bounds for its unit, and
 * throws UnsupportedOperationException for any other unit.
 */
package pl.lanvovio.dietandtraining.usecase.stats

import pl.lanvovio.dietandtraining.domain.UseCase
import pl.lanvovio.dietandtraining.health.model.WeightUnit

class MeasurementRangeValidator constructor() : UseCase<Boolean, MeasurementRangeValidator.Params>() {

    data class Params(val input: Int, val unit: WeightUnit)

    override fun execute(params: Params): Boolean {
        return when (params.unit) {
            // Both ends are inclusive, so 66 and 440 pass while 65 and 441 fail.
            WeightUnit.LB -> params.input in 66..440
            // With the constants below, 30 and 200 pass while 29 and 201 fail.
            WeightUnit.KG -> params.input in BOTTOM_RANGE_IN_KILOGRAMS..TOP_RANGE_IN_KILOGRAMS
            else -> throw UnsupportedOperationException("Cannot run validator on unknown unit type")
        }
    }

    companion object {
        private const val BOTTOM_RANGE_IN_KILOGRAMS = 30
        private const val TOP_RANGE_IN_KILOGRAMS = 200
    }
}
