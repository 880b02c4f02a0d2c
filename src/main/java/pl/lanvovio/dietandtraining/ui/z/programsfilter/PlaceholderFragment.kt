/*
 * Defines a ViewModelFragment subclass with no state, created through a no-argument factory in its
 * companion object.
 */
package pl.lanvovio.dietandtraining.ui.z.programsfilter

import pl.lanvovio.dietandtraining.base.ViewModelFragment

class PlaceholderFragment : ViewModelFragment() {

    override fun getLayoutId(): Int {
        throw UnsupportedOperationException("Not yet implemented")
    }

    companion object {
        /**
         * Each call returns a new instance with no arguments bundle set.
         */
        fun create(): PlaceholderFragment {
            return PlaceholderFragment()
        }
    }

}
