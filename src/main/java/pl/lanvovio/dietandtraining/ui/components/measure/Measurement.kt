/*
 * Holds three read-only integers and a unit string.
 */
package pl.lanvovio.dietandtraining.ui.components.measure

class Measurement(val first: Int, val second: Int, val third: Int, val unit: String)
