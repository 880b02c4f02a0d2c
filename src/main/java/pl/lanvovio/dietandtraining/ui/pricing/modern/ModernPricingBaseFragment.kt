/*
 * Implements the pricing screen as a fragment that the presenter drives through PricingView and
 * that page fragments call back through ProductSelectionListener. In onCreate it injects the
 * presenter and tracker, requires the host activity to implement StandardPricingListener, sends
 * back presses to the presenter and attaches it. Billing is started in onViewCreated, resumed in
 * onResume and released in onDestroyView. When the presenter delivers categories, showCategories
 * builds one pager page per category, links the tabs and picks the first page from the arguments.
 * Choosing a product starts a purchase, and the exit methods finish the host activity with a
 * result.
 */
package pl.lanvovio.dietandtraining.ui.pricing.modern

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.afollestad.materialdialogs.MaterialDialog
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.binding.BaseTabsPagerBinding
import pl.lanvovio.dietandtraining.core.model.ProductPlanItem
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.extensions.animateAlpha
import pl.lanvovio.dietandtraining.extensions.finishWithOk
import pl.lanvovio.dietandtraining.ui.components.FadePageTransformer
import pl.lanvovio.dietandtraining.ui.main.MainActivity
import pl.lanvovio.dietandtraining.ui.pricing.DesignStyle
import pl.lanvovio.dietandtraining.ui.pricing.ModernVariantEvents
import pl.lanvovio.dietandtraining.ui.pricing.modern.ModernPricingPageFragment.ProductSelectionListener
import pl.dietaoxy.R
import javax.inject.Inject

abstract class ModernPricingBaseFragment
    : MvpFragment<PricingView>(), PricingView, ProductSelectionListener {

    // One pager page: name becomes the tab title, with spaces turned into line breaks, and
    // products go to that page's fragment.
    data class ProductCategory(val name: String, val products: List<ProductPlanItem>)

    companion object {
        /**
         * The host activity must implement this, or attachListener throws during onCreate;
         * notifyListener calls onPricingCompleted.
         */
        interface StandardPricingListener {
            fun onPricingCompleted()
        }
    }

    @Inject
    lateinit var presenter: ModernPricingPresenter

    @Inject
    lateinit var analyticManager: AnalyticsTracker
    // Holds whatever dialog is passed to setDialog, so that getDialog can return it; this class
    // never creates or dismisses it.
    private var lifecycleHooks: MaterialDialog? = null
    private var binding: BaseTabsPagerBinding? = null
    private var listener: StandardPricingListener? = null

    protected fun getBinding(): BaseTabsPagerBinding? {
        return binding
    }
    // Called by the retry button, whose view argument is ignored; it asks the presenter to load
    // the products again.
    private fun onContinueClicked(view: View) {
        presenter.loadProducts()
    }

    // Null when the argument is missing or is not a PricingLayout; showCategories then opens page
    // 0.
    private fun getSelectedPlan(): PricingLayout? {
        return arguments?.getSerializable("extra_selected_plan") as? PricingLayout
    }

    // Null when the argument is absent; showCategories builds nothing unless this is MODERN.
    private fun getDesignStyle(): DesignStyle? {
        return arguments?.getSerializable("extra_design_style") as? DesignStyle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before attachPresenter, because the lateinit presenter would throw if it were
        // read before injection.
        BaseApplication.appComponent.inject(this)
        attachListener()
        // The callback is bound to this fragment's lifecycle, so it only handles back presses
        // while the fragment is started, and the presenter always decides what back does.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onExitRequested()
            }
        })
        attachPresenter(presenter)
    }

    override fun onResume() {
        super.onResume()
        presenter.resumeBilling()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every later access goes through safe calls, so UI calls made before the view exists do
        // nothing.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_modern_pricing, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with releaseBilling in onDestroyView, so each new view (for example after
        // returning from the back stack) starts billing again.
        presenter.initBilling()
        binding?.toolbarLayout?.retryButton?.setOnClickListener { this.onContinueClicked(it) }
    }

    override fun showContent2() {
        analyticManager.logEvent(baseActivity, ModernVariantEvents)
        // Fades the header in from fully transparent over 500 ms; setListener(null) drops any
        // listener left on the view's animator.
        binding?.headerLayout?.apply {
            alpha = 0F
            visibility = View.VISIBLE
            animate().alpha(1F).setDuration(500).setListener(null)
        }
    }

    override fun showProgressDialog() {
        // The divider serves as the progress indicator: it appears at once here and fades out over
        // 100 ms in hideProgressDialog.
        binding?.divider?.isVisible = true
    }

    override fun setDialog(dialog: MaterialDialog?) {
        lifecycleHooks = dialog
    }

    override fun getDialog(): MaterialDialog? = lifecycleHooks

    override fun hideProgressDialog() {
        binding?.divider?.animateAlpha(false, 100L)
    }

    // The toolbar layout holds the retry button; hideNoInternetState and onSuccess hide it again
    // with GONE.
    override fun showProgress() {
        binding?.toolbarLayout?.root?.setVisibility(View.VISIBLE)
    }

    private fun attachListener() {
        // Any failed cast is rethrown as a ClassCastException that names the activity.
        try {
            listener = requireActivity() as StandardPricingListener
        } catch (e: Exception) {
            throw ClassCastException(requireActivity().toString()
                    + " must implement StandardPricingListener")
        }
    }

    // Hook for subclasses; does nothing by default.
    open fun TabLayout.setTabTitles(leftTabName: String, rightTabName: String) {
    }

    override fun onSettingsRequested() {
    }

    override fun notifyListener() {
        listener?.onPricingCompleted()
    }

    override fun onDestroyView() {
        // Billing is released before super tears down the view.
        presenter.releaseBilling()
        super.onDestroyView()
    }

    // A selection buys at once; the item has to be set before the purchase is requested.
    override fun onProductSelected(product: ProductPlanItem) {
        presenter.setSelectedItem(product)
        presenter.purchaseSelectedItem()
    }

    // Only the visible page is resumed, and getItemPosition returning POSITION_NONE makes every
    // data change rebuild all pages.
    inner class PricingPagerAdapter(fm: FragmentManager,
                                    private val items: List<ProductCategory>,
                                    private val style: DesignStyle)
        : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getPageTitle(position: Int): String = items[position].name

        override fun getItem(position: Int) = ModernPricingPageFragment.create(
                items[position].products, PageBinding(style, position))

        override fun getCount() = items.size

        override fun getItemPosition(o: Any): Int = POSITION_NONE
    }

    // Hook for subclasses; does nothing by default.
    open fun TabLayout.selectTab(index: Int) {
    }

    fun getViewActivity(): Activity = requireActivity()

    override fun showTransactionError() {
        val errorMessage = getString(R.string.label_transaction_failed)
        showError(errorMessage)
    }

    override fun restartActivity(): Unit? {
        return getViewActivity().finishWithOk()
    }

    // With the back flag, the activity finishes with OK; otherwise MainActivity is started and
    // this activity is left running. The !! throws if baseActivity is null.
    override fun navigateBack(): Unit? {
        if (isBackToPreviousView()) {
            getViewActivity().finishWithOk()
        } else {
            startActivity(MainActivity.createIntent(baseActivity!!))
        }
        return Unit
    }

    // Finishes with RESULT_CANCELED so the caller can tell this exit from the OK exits.
    override fun closeScreen() {
        getViewActivity().setResult(Activity.RESULT_CANCELED)
        getViewActivity().finish()
    }

    override fun showCategories(productCategories: List<ProductCategory>) {
        if (getDesignStyle() == DesignStyle.MODERN) {
            binding?.secondViewPager?.run {
                // The !! cannot fail here because the style was just checked to be MODERN.
                adapter = PricingPagerAdapter(childFragmentManager, productCategories, getDesignStyle()!!)
            }
            // Creates one tab per adapter page, titled by getPageTitle.
            binding?.secondTabLayout?.setupWithViewPager(binding?.secondViewPager)
            binding?.secondViewPager?.run {
                addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }
                    // Each page change reports the new index to the presenter and passes it to the
                    // selectTab hook.
                    override fun onPageSelected(position: Int) {
                        presenter.onPageSelected(position)
                        binding?.secondTabLayout?.selectTab(position)
                    }
                })
            }
            binding?.secondViewPager?.apply {
                val plan = getSelectedPlan()
                // COMPLEX opens page 0, SEPARATE opens page 1, and any other or missing plan opens
                // page 0.
                currentItem = when (plan) {
                    PricingLayout.COMPLEX -> 0
                    PricingLayout.SEPARATE -> 1
                    else -> 0
                }
            }
            // Expects at least two categories, since tabs[1] is read; for example "Full plan"
            // becomes "Full\nplan".
            val tabs = productCategories.map { s -> s.name }.map { s -> s.replace(" ", "\n") }
            binding?.secondTabLayout?.setTabTitles(tabs[0], tabs[1])
            binding?.secondTabLayout?.selectTab(binding?.secondViewPager?.currentItem ?: 0)
            binding?.secondViewPager?.setPageTransformer(true, FadePageTransformer())
            // Reports the starting page to the presenter, using 0 if the pager is missing.
            presenter.trackPageView(binding?.secondViewPager?.currentItem ?: 0)
        }
    }

    override fun showError(message: String) {
        val activity = getViewActivity()
        // No dialog is shown once the activity is finishing.
        if (!activity.isFinishing) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            builder.setTitle(R.string.error)
                    .setMessage(message)
                    .show()
        }
    }

    override fun showUsersCount(pricingUsersCount: String) {
    }

    override fun hideNoInternetState() {
        binding?.toolbarLayout?.root?.visibility = View.GONE
    }

    override fun clearCategories() {
        // Removes all pages; a later showCategories sets a fresh adapter.
        binding?.secondViewPager?.adapter = null
    }

    override fun onSuccess() {
        binding?.toolbarLayout?.root?.visibility = (View.GONE)
    }

    // Returns a string resource id, which is not a style resource.
    override fun getDialogStyle(): Int = R.string.label_login_progress

    // False when there are no arguments or the key is absent.
    fun isBackToPreviousView(): Boolean {
        return arguments?.getBoolean("extra_back_to_previous_view", false)
                ?: false
    }

}
