/*
 * Listener for next and back navigation events.
 */
package pl.lanvovio.dietandtraining.ui.callbacks

interface NavigationCallbacks {
    fun onNext()
    fun onBack()
}
