/*
 * Concrete completed-workout fragment. It inflates fragment_compliments into the base's binding
 * and routes share-button taps to the presenter's sendScreenEvent. It provides the done sound,
 * done badge, fade transitions and a confetti stream. newInstance stores the date under
 * extra_date, the key the base reads in onViewCreated.
 */
package pl.lanvovio.dietandtraining.ui.compliments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.core.view.ViewCompat
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.jetbrains.anko.sdk27.coroutines.onClick
import pl.dietaoxy.R

class ComplimentsFragment : BaseComplimentsFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned before onViewCreated runs, so the presenter's callbacks find the views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_compliments, container, false)
        binding?.apply {
            btShare.onClick { complimentsPresenter.sendScreenEvent() }
        }
        return binding!!.root
    }

    override fun getAudioResId(): Int {
        return R.raw.compliments_done
    }

    /**
     * Shared views are matched by transition name, and each name is forced with !!. So
     * trainerView, headerLayout and btShare must all have one set, or the transaction throws.
     */
    override fun addSharedElements(transaction: FragmentTransaction): FragmentTransaction {
        binding?.apply {
            transaction
                    .addSharedElement(trainerView, ViewCompat.getTransitionName(trainerView)!!)
                    .addSharedElement(headerLayout, ViewCompat.getTransitionName(headerLayout)!!)
                    .addSharedElement(btShare, ViewCompat.getTransitionName(btShare)!!)
        }
        return transaction
    }

    override fun showDoneBadge() {
        binding?.badgeView?.setImageResource(R.drawable.ic_badge_done)
    }

    override fun setupEnterTransition() {
        // Fade used when this fragment enters.
        enterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.fade)
    }

    override fun setupSharedTransition() {
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.fade)
        val transition = sharedElementEnterTransition
        // The inflated transition is checked before setting its 500 ms duration, since the
        // property's declared type is broader.
        if (transition is Transition) {
            transition.setDuration(500)
        }
    }

    override fun postConfetti() {
        // Posted so confettiView has been laid out and its width is known. The emitter line runs
        // from 50 px left of the view to 50 px right of it, 50 px above the top. Particles fly in
        // any direction from 0 to 359 degrees, fade out and live 1000 ms, and the stream lasts
        // 5000 ms.
        binding?.confettiView?.post {
            binding?.apply {
                confettiView.build()
                        .addColors(
                                resources.getColor(R.color.colorPrimary),
                                resources.getColor(R.color.colorSecondary),
                                resources.getColor(R.color.red),
                                resources.getColor(R.color.colorAccent)
                        )
                        .setDirection(0.0, 359.0)
                        .setSpeed(1f, 4f)
                        .setFadeOutEnabled(true)
                        .setTimeToLive(1000)
                        .addShapes(Shape.Square, Shape.Circle)
                        .addSizes(Size(12), Size(16, 6f))
                        .setPosition(-50f, confettiView.width + 50f, -50f, -50f)
                        .streamFor(150, 5000)
            }
        }
    }

    companion object {
        /**
         * Factory that puts the date into the arguments the base fragment requires.
         */
        fun newInstance(date: String): ComplimentsFragment =
                ComplimentsFragment().apply {
                    arguments = Bundle().apply { putString("extra_date", date) }
                }
    }
}
