/*
 * Creates the concrete pricing fragment and stores the back flag, selected plan and design style
 * under the argument keys that ModernPricingBaseFragment reads.
 */
package pl.lanvovio.dietandtraining.ui.pricing.modern

import android.os.Bundle
import pl.lanvovio.dietandtraining.ui.pricing.DesignStyle

class ModernPricingFragment : ModernPricingBaseFragment() {

    companion object {
        /** The base class reads these three arguments. */
        fun newInstance(backToPreviousView: Boolean, selectedPlan: PricingLayout, designStyle: DesignStyle) = ModernPricingFragment().apply {
            arguments = Bundle().apply {
                putBoolean("extra_back_to_previous_view", backToPreviousView)
                // Both enums are stored as Serializable to match the getSerializable casts in the
                // base class, where a missing key reads as null.
                putSerializable("extra_selected_plan", selectedPlan)
                putSerializable("extra_design_style", designStyle)
            }
        }
    }
}
