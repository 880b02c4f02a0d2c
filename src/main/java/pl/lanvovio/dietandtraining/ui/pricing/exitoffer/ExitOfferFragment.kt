/*
 * Concrete exit-offer screen. newInstance stores its options as arguments, and onCreateView
 * inflates the binding and wires links to the terms, policy and payment pages plus the close and
 * buy buttons. The view callbacks fill text fields with the values passed to them. The base
 * class's countdown feeds setTimerText, and showLoading and showContent swap a progress indicator
 * with the offer content.
 */
package pl.lanvovio.dietandtraining.ui.pricing.exitoffer

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import org.jetbrains.anko.sdk27.coroutines.onClick
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.extensions.setInvisible
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.binding.LoadingDetailsBinding
import pl.lanvovio.dietandtraining.ui.pricing.DesignStyle
import pl.lanvovio.dietandtraining.ui.webview.WebPage
import pl.lanvovio.dietandtraining.ui.webview.startWebPage

class ExitOfferFragment : ExitOfferBaseFragment() {
    companion object {
        /**
         * offerVariant may be null, and the base then passes null on to the presenter.
         */
        fun newInstance(backToPrevious: Boolean, designStyle: DesignStyle, offerVariant: String? = null): Fragment {
            return ExitOfferFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_BACK_TO_PREVIOUS, backToPrevious)
                    putString(EXTRA_DESIGN_STYLE, designStyle.name)
                    putString(EXTRA_OFFER_VARIANT, offerVariant)
                }
            }
        }

        /**
         * These keys repeat the base class's private ones and must stay identical for the base to
         * find the arguments.
         */
        private const val EXTRA_BACK_TO_PREVIOUS = "extra_back_to_previous_view"
        private const val EXTRA_DESIGN_STYLE = "extra_design_style"
        private const val EXTRA_OFFER_VARIANT = "extra_offer_variant"
    }

    private lateinit var binding: LoadingDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = LoadingDetailsBinding.inflate(inflater, parent, false).apply {
            valueView.setOnClickListener {
                WebPage.TERMS.startWebPage(context)
            }
            subtitleView.setOnClickListener {
                WebPage.POLICY.startWebPage(context)
            }
            titleView.setOnClickListener {
                WebPage.PAYMENT.startWebPage(context)
            }
            // The close icon finishes the activity directly rather than going through exitOffer.
            ivClose.onClick {
                requireActivity().finish()
            }
            btBuy.onClick {
                presenter.purchase()
            }
            // footerView holds the original price, so OR-ing the flag strikes it through while
            // keeping its existing paint flags.
            footerView.paintFlags = footerView.paintFlags or
                Paint.STRIKE_THRU_TEXT_FLAG
        }
        return binding.root
    }

    override fun setDiscountPercentage(percentage: Int) {
        // For example, 30 becomes "30%".
        binding.unitView.text = "$percentage%"
    }

    override fun setOfferName(offerName: String) {
        binding.noteView.text = offerName
    }

    override fun setSubtitle(subtitle: String) {
        binding.statusView.text = subtitle
    }

    override fun showContent() {
        // Calling super first starts the countdown before the content is revealed.
        super.showContent()
        binding.llOfferContent.showView()
        binding.llBadge.showView()
        binding.progress.setInvisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding was set in onCreateView, which runs before this, so the image view exists.
        // Glide.with(this) ties the load to this fragment's lifecycle.
        loadSpotlightImage()
    }

    private fun loadSpotlightImage() {
        Glide.with(this)
            .asGif()
            .load(R.raw.special_offer_spotlight)
            .into(binding.rightIcon)
    }

    override fun setTitle(title: String) {
        binding.extraView.text = title
    }

    override fun setTimerText(timeLeft: Long) {
        // Each part is an integer division of the remaining milliseconds. With the 59 000 ms
        // countdown, 59 000 gives "00:00:59" and 5 400 gives "00:00:05".
        binding.hintView.setText("${String.format("%02d", timeLeft / 3600000)}:${
            String.format(
                "%02d",
                timeLeft / 60000
            )
        }:${String.format("%02d", timeLeft / 1000)}")
    }

    override fun setPrices(originalPrice: String, newPrice: String, pricePerDay: String) {
        binding.footerView.text = originalPrice
        binding.captionView.text = newPrice
    }

    override fun showLoading() {
        binding.llOfferContent.setInvisible()
        binding.llBadge.setInvisible()
        binding.progress.showView()
    }
}
