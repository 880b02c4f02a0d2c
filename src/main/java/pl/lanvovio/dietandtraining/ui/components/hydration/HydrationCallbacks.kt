/*
 * Declares the two actions that HydrationLayout forwards to its listener.
 */
package pl.lanvovio.dietandtraining.ui.components.hydration

interface HydrationCallbacks {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
