/*
 * Declares the view calls that update, show and hide the fitness sync control and open the
 * synchronization screen.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.analytics

interface SyncStatusView {
    fun setConnected(isConnected: Boolean)
    fun showSync()
    fun hideSync()
    fun openSynchronization()
}
