/*
 * Enum of two chart alignment options, CENTER and SPREAD.
 */
package pl.lanvovio.dietandtraining.ui.charts

enum class ChartAlignment {
    CENTER,
    SPREAD,
}
