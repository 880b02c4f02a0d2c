/*
 * Shows subscription plans through a binding inflated from YearlyPricingBinding, using the
 * presenter, analytics and language manager it inherits. The base class drives it through the
 * loading, progress and showProducts callbacks, which hide and show the plan list and the progress
 * view. showProducts pairs each product with its store price and sends taps in the list to the
 * presenter, which starts the purchase.
 */
package pl.lanvovio.dietandtraining.ui.pricing.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel
import pl.lanvovio.dietandtraining.binding.YearlyPricingBinding
import pl.lanvovio.dietandtraining.extensions.animateAlpha
import pl.lanvovio.dietandtraining.extensions.fadeInView
import pl.lanvovio.dietandtraining.navigation.ProductVariant
import pl.lanvovio.dietandtraining.ui.pricing.PricingActivity
import pl.lanvovio.dietandtraining.ui.webview.WebPage
import pl.lanvovio.dietandtraining.ui.webview.startWebPage

class PricingFragment : YearlyPricingFragment() {

    private fun updateBackIcon(binding: YearlyPricingBinding) {
        // Languages whose code starts with "pl" get the black back icon, and every other language
        // gets the white one.
        if (languageManager.language.lang.startsWith("pl")) {
            binding.headerImage.setImageResource(R.drawable.ic_back_black)
        } else {
            binding.headerImage.setImageResource(R.drawable.ic_back_white)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigns the inherited binding that every other callback here reads, so those callbacks
        // depend on this having run first.
        binding = YearlyPricingBinding.inflate(inflater, container, false)

        binding.priceAmount.setOnClickListener {
            WebPage.TERMS.startWebPage(requireContext())
        }
        binding.priceSubtitle.setOnClickListener {
            WebPage.POLICY.startWebPage(requireContext())
        }
        binding.priceTitle.setOnClickListener {
            WebPage.PAYMENT.startWebPage(requireContext())
        }
        updateBackIcon(binding)
        binding.setActivity(requireActivity() as PricingActivity)

        return binding.root
    }

    override fun showProgressDialog() {
        binding.progress.animateAlpha(true, 100)
    }

    override fun onLoadingStart() {
        binding.plansList.visibility = View.GONE
    }

    override fun hideProgressDialog() {
        binding.progress.animateAlpha(false, 100)
    }

    override fun showProducts(products: List<ProductVariant>, skus: List<SkuDetailsModel>) {
        // The product list must not be empty, because the first product becomes the binding's
        // callback.
        binding.setCallback(products[0])
        binding.plansList.adapter = PricingAdapter(products.map {
            val price = YearlyProduct.Price.fromSkuDetails(skus, it)
            // Any "%price" placeholder in the description is replaced with the full price text,
            // for example "9.99 USD".
            YearlyProduct(it, price, it.saleProduct.shortDescription?.replace("%price", price.full))
        }) { sku, isChecked, model ->
            analyticManager.logBeginCheckoutForPlan(model)
            presenter.setPendingItem(model)
            presenter.purchaseSku(sku, isChecked)
        }
        // Applies the new callback and adapter to the views right away rather than on the next
        // frame.
        binding.executePendingBindings()
    }

    override fun onLoadingEnded() {
        binding.plansList.apply {
            visibility = View.VISIBLE
            fadeInView(500)
        }
    }

}
