/*
 * Callbacks for page changes and for the start and end of loading.
 */
package pl.lanvovio.dietandtraining.ui

interface StateListener {
    fun onPageChanged(position: Int)
    fun onLoadStarted()
    fun onLoadFinished()
}
