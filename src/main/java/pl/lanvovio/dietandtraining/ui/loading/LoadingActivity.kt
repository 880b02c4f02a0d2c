/*
 * Runs a timed loading screen. onCreate injects and attaches the presenter, then inflates the
 * layout through data binding and wires its animation view. When that animation starts, a separate
 * 4500 ms counter fills the percent label. When the animation ends, the presenter is told, and it
 * closes the screen through close(). The counter does not drive completion; only the end of the
 * bound animation does.
 */
package pl.lanvovio.dietandtraining.ui.loading

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.binding.HeaderBaseBinding
import pl.lanvovio.dietandtraining.extensions.finishWithOk

class LoadingActivity : BaseActivity<LoadingView>(), LoadingView {
    @Inject
    lateinit var presenter: LoadingPresenter

    companion object {
        fun createIntent(context: Context) = Intent(context, LoadingActivity::class.java)
    }

    private fun startProgressAnimation(binding: HeaderBaseBinding) {

        binding.lavAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // Completion depends only on the bound animation's end event, not on the percent
            // counter, so the two can finish at different times.
            override fun onAnimationEnd(animation: Animator?) {
                presenter.onLoadingFinished()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {

                // The counter goes from 0 to 1 over the same 4500 ms that Glider eases with a
                // cubic in-out curve, so the label moves slowly at both ends.
                var animator = ValueAnimator.ofFloat(0f, 1f)
                animator.duration = 4500
                animator.addUpdateListener { updatePercentText(binding, it) }

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(Glider.glide(Skill.CubicEaseInOut, 4500f, animator))
                animatorSet.start()
            }
        })
    }



    private fun updatePercentText(binding: HeaderBaseBinding, valueAnimator: ValueAnimator) {
        // The eased fraction is scaled and truncated: 0.456 becomes 45.6, then 45, shown as "45%".
        binding.tvProgress.text = "${((valueAnimator.animatedValue as Float) * 100).toInt()}%"
    }

    override fun close() {
        finishWithOk()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.appComponent.inject(this)
        // The presenter is attached before the listener is registered, so it is already attached
        // when the animation ends.
        attachPresenter(presenter)
        var t: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_loading)
        // The cast assumes activity_loading binds to HeaderBaseBinding; any other binding type
        // throws ClassCastException here.
        startProgressAnimation(t as HeaderBaseBinding)
        setupBaseLayout()
    }
}
