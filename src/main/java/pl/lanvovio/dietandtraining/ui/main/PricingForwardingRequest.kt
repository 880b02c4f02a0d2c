/*
 * An immutable pricing screen request. By default it uses the COMPLEX layout, no design style and
 * no special offer, and its equality compares all four fields.
 */
package pl.lanvovio.dietandtraining.ui.main

import pl.lanvovio.dietandtraining.ui.pricing.DesignStyle
import pl.lanvovio.dietandtraining.ui.pricing.modern.PricingLayout

data class PricingForwardingRequest(val selectedPlan: PricingLayout = PricingLayout.COMPLEX,
                                    val designStyle: DesignStyle? = null,
                                    val showSpecialOffer: Boolean = false,
                                    val specialOfferTag: String? = null
                                    ) : BaseScreen()
