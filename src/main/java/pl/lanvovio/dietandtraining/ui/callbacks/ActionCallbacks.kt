/*
 * Listener for the user's confirm and cancel choices.
 */
package pl.lanvovio.dietandtraining.ui.callbacks

interface ActionCallbacks {
    fun onConfirm()
    fun onCancel()
}
