/*
 * Turns a current value, a target value and the user's goal into a trend whose id is 0, 1 or 2.
 * fromGoal picks one of two private comparison helpers depending on the goal.
 */
package pl.lanvovio.dietandtraining.ui.charts

import pl.lanvovio.dietandtraining.ui.onboarding.Purpose

enum class ChartTrend(val id: Int) {
    NEGATIVE(0),
    POSITIVE(1),
    NONE(2),
    ;

    companion object {
        /**
         * Returns POSITIVE when current is below target and NEGATIVE when it is above; equal
         * values give NONE.
         */
        private fun positiveIfGreater(current: Int, target: Int): ChartTrend {
            return when {
                current < target -> POSITIVE
                current > target -> NEGATIVE
                else -> NONE
            }
        }

        private fun positiveIfLess(current: Int, target: Int): ChartTrend {
            return when {
                current < target -> NEGATIVE
                current > target -> POSITIVE
                else -> NONE
            }
        }

        /**
         * For example, current 70, target 75 and WEIGHT_REDUCTION gives NEGATIVE. Goals not listed
         * here always give NONE.
         */
        fun fromGoal(current: Int, target: Int, goal: Purpose.Goal2): ChartTrend {
            return when (goal) {
                Purpose.Goal2.INCREASING_MUSCLE_MASS, Purpose.Goal2.WEIGHT_INCREASE -> {
                    positiveIfGreater(current, target)
                }
                Purpose.Goal2.WEIGHT_REDUCTION -> {
                    positiveIfLess(current, target)
                }
                else -> NONE
            }
        }
    }
}
