/*
 * A share-list row that ignores its element's data and forwards any tap on its root layout to the
 * Listener.
 */
package pl.lanvovio.dietandtraining.ui.compliments.share

import androidx.constraintlayout.widget.ConstraintLayout
import pl.lanvovio.dietandtraining.binding.ShareCaptureImageBinding
import pl.lanvovio.dietandtraining.ui.compliments.share.ShareAdapter.ShareViewHolder

class ComplimentViewHolder(binding: ShareCaptureImageBinding, val listener: Listener) :
    ShareViewHolder(binding.root) {
    private val clRoot: ConstraintLayout = binding.clRoot
    override fun bind(element: ShareElement) {
        // The listener is set again on each bind.
        clRoot.setOnClickListener { listener.onClick() }
    }

    interface Listener {
        fun onClick()
    }
}
