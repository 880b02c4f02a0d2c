/*
 * Stages of a load, from idle through downloading to success or error.
 */
package pl.lanvovio.dietandtraining.ui

enum class LoadState {
    STANDBY,
    DOWNLOADING,
    SUCCESS,
    ERROR
}
