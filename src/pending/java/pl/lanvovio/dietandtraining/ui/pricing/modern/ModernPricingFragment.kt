package pl.lanvovio.dietandtraining.ui.pricing.modern

import pl.lanvovio.dietandtraining.ui.pricing.DesignStyle

class ModernPricingFragment : ModernPricingBaseFragment() {

    companion object {
        /**
         * The arguments are not stored in a Bundle. The base class therefore sees no plan, no
         * style and false for going back, so nothing is shown in the pager.
         */
        fun newInstance(backToPreviousView: Boolean, selectedPlan: PricingLayout, designStyle: DesignStyle) = ModernPricingFragment()
    }
}
