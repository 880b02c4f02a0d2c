/*
 * Enum of two chart style options, SIMPLE and ADVANCED.
 */
package pl.lanvovio.dietandtraining.ui.charts

enum class ChartStyle {
    SIMPLE,
    ADVANCED,
}
