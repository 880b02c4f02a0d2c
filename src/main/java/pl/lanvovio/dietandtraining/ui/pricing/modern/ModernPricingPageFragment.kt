/*
 * Shows a page of purchasable plans from fragment arguments that create stores: a list of
 * ProductPlanItem and a PageBinding model. The first item and the model are bound into the
 * data-binding layout, and for the MODERN style the items also fill a horizontal list that fades
 * in. Tapping a list item passes it to the parent fragment if the parent implements
 * ProductSelectionListener. Tapping the footer, subtitle or title opens the terms, privacy policy
 * or payment info page in WebViewActivity.
 */
package pl.lanvovio.dietandtraining.ui.pricing.modern

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.core.model.ProductPlanItem
import pl.lanvovio.dietandtraining.binding.FragmentModernPricingPageBinding
import pl.lanvovio.dietandtraining.binding.ProgramItemModernBinding
import pl.lanvovio.dietandtraining.net.HostManager
import pl.lanvovio.dietandtraining.net.OxyRoutes
import pl.lanvovio.dietandtraining.ui.pricing.DesignStyle
import pl.lanvovio.dietandtraining.ui.webview.WebViewActivity

class ModernPricingPageFragment : MvpFragment<MvpView>(), MvpView {
    private lateinit var binding: FragmentModernPricingPageBinding

    @Inject
    lateinit var repository: AnalyticsTracker

    @Inject
    lateinit var hostManager: HostManager

    fun interface ProductSelectionListener {
        fun onProductSelected(productPlanItem: ProductPlanItem)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection runs before the click listeners are set, so hostManager is ready by the time
        // any of them fires.
        BaseApplication.appComponent.inject(this)

        binding = FragmentModernPricingPageBinding.inflate(inflater, container, false).apply {
            footerView.setOnClickListener { onTermsClicked() }
            subtitleView.setOnClickListener { onPolicyClicked() }
            titleView.setOnClickListener { onPaymentClicked() }
        }
        // create always stores the model, so this hard cast expects it to be present.
        binding.setPricingHandler(arguments?.getSerializable(EXTRA_PAYMENT_MODEL) as PageBinding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast means a missing model leaves the page with no plan bound.
        val paymentModel = arguments?.getSerializable(EXTRA_PAYMENT_MODEL) as? PageBinding
        if (paymentModel != null) {
            val items = arguments?.getParcelableArrayList<ProductPlanItem>(EXTRA_PAYMENT_ITEMS)
            // A missing or empty list skips all binding below, so the page keeps only what
            // onCreateView set.
            if (!items.isNullOrEmpty()) {
                // The first item acts as the page's default plan.
                binding.setProductPlanItem(items[0])
                // Only MODERN builds the item list; other styles show only the page-level binding.
                when (paymentModel.style!!) {
                    DesignStyle.MODERN -> showProgramList(items)
                    else -> {}
                }
                // Applies the bound values now rather than on the next frame, before the list
                // animation starts.
                binding.executePendingBindings()
            }
        }
    }

    /**
     * let ignores the configured view and only starts the animation, which waits 1000 ms and then
     * slides in over 1000 ms.
     */
    private fun showProgramList(programs: List<ProductPlanItem>) =
        binding.itemsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = ProductAdapter(programs)
        }
            .let {
                YoYo.with(Techniques.FadeInLeft)
                    .delay(1000)
                    .duration(1000)
                    .playOn(binding.itemsRecyclerView)
            }

    inner class ProductAdapter(
        private val items: List<ProductPlanItem>
    ) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

        private fun onItemClick(item: ProductPlanItem, view: View) {
            notifyProductSelected(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
            ProductViewHolder(ProgramItemModernBinding.inflate(LayoutInflater.from(parent.context)))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
            holder.bind(items[position])
        }

        inner class ProductViewHolder(private val binding: ProgramItemModernBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: ProductPlanItem) {
                binding.setItem(item)
                // Durations are converted to whole months by integer division: 90 gives 3, 45
                // gives 1, and anything under 30 gives 0. That count picks the plural form and
                // also fills the number.
                binding.titleView.text = resources.getQuantityString(R.plurals.months, item.duration / 30, item.duration / 30)
                // onItemClick receives the tapped view but does not use it.
                binding.rootFrame.setOnClickListener(fun(v: View) { onItemClick(item, v) })
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Does nothing when there is no parent fragment or the parent does not implement the listener.
     */
    private fun notifyProductSelected(productPlanItem: ProductPlanItem) {
        (parentFragment as? ProductSelectionListener)
            ?.onProductSelected(productPlanItem)
    }

    companion object {
        private const val EXTRA_PAYMENT_ITEMS = "extra_payment_items"
        private const val EXTRA_PAYMENT_MODEL = "extra_payment_model"

        fun create(programs: List<ProductPlanItem>, model: PageBinding): ModernPricingPageFragment =
            ModernPricingPageFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putParcelableArrayList accepts
                    // only that type.
                    putParcelableArrayList(EXTRA_PAYMENT_ITEMS, ArrayList(programs))
                    putSerializable(EXTRA_PAYMENT_MODEL, model)
                }
            }

        enum class LegalPage {
            TERMS,
            POLICY,
            PAYMENT
        }
    }

    /**
     * Each page maps to a route, and hostManager.frontUrlFor turns that route into the full URL
     * that WebViewActivity opens.
     */
    private fun openLegalPage(page: LegalPage) {
        startActivity(
            WebViewActivity.newIntent(
                requireContext(),
                when (page) {
                    LegalPage.TERMS -> hostManager.frontUrlFor(OxyRoutes.termsOfServiceRoute())
                    LegalPage.POLICY -> hostManager.frontUrlFor(OxyRoutes.privacyPolicyRoute())
                    LegalPage.PAYMENT -> hostManager.frontUrlFor(OxyRoutes.paymentInfoRoute())
                }
            )
        )
    }

    private fun onTermsClicked() {
        openLegalPage(LegalPage.TERMS)
    }

    private fun onPolicyClicked() {
        openLegalPage(LegalPage.POLICY)
    }

    private fun onPaymentClicked() {
        openLegalPage(LegalPage.PAYMENT)
    }
}
