/*
 * Concrete pricing screen. Its two intent builders both fill the back flag and forwarding request
 * extras that the base class reads, and its exit offer override adds ExitOfferFragment to the
 * shared container.
 */
package pl.lanvovio.dietandtraining.ui.pricing

import android.content.Context
import android.content.Intent
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.ui.main.PricingForwardingRequest
import pl.lanvovio.dietandtraining.ui.pricing.exitoffer.ExitOfferFragment

class PricingActivity : BasePricingActivity() {

    companion object {
        /**
         * The back flag is fixed to false, and the caller's forwarding request drives the style
         * and offer choice.
         */
        fun createIntent(context: Context, forwardingRequest: PricingForwardingRequest) =
                Intent(context, PricingActivity::class.java).apply {
                    putExtra("extra_back_to_previous_view", false)
                    putExtra("extra_forwarding_request", forwardingRequest)
                }

        /**
         * Carries a default-built PricingForwardingRequest, so the base class's non-null cast
         * still finds one.
         */
        fun createIntentWithBackFlag(context: Context, backToPreviousView: Boolean = false) =
                Intent(context, PricingActivity::class.java).apply {
                    putExtra("extra_back_to_previous_view", backToPreviousView)
                    putExtra("extra_forwarding_request", PricingForwardingRequest())
                }
    }

    /**
     * The back flag, design style and offer variant reach the fragment. A zero animation id means
     * no animation.
     */
    override fun showExitOfferFragment(animate: Boolean, designStyle: DesignStyle, offerVariant: String?) {
        // Added over any fragment already in the container, not replacing it.
        supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                        if (animate) R.anim.anim_slide_up else 0,
                        if (animate) R.anim.anim_slide_down else 0)
                .add(R.id.container_fragment, ExitOfferFragment.newInstance(isBackToPreviousView, designStyle, offerVariant))
                .commit()
        hideProgressDialog()
        // Drops the back arrow while the exit offer shows.
        setToolbarBackEnabled(false)
    }
}
