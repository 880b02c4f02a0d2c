/*
 * Chart callbacks for progress against a target and for selecting a hydration entry.
 */
package pl.lanvovio.dietandtraining.ui

import pl.lanvovio.dietandtraining.domain.hydration.model.HydrationUnit

interface ProgressListener {
    fun onProgressChanged(chartId: Int, current: Float, target: Float)
    fun onEntrySelected(chartId: Int, position: Int, action: HydrationUnit)
}
