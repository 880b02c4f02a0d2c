/*
 * A custom view that inflates the view_hydration layout into itself and drives the layout's
 * counter, caption, card style, loading indicator and four animated wave icons. The loading
 * indicator is shown at construction and hidden once setHydration supplies data. The wave
 * animations run between startWaveAnimations and stopWaveAnimations. updateWaveLevel changes the
 * counter and animates the wave level inside clTear.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.DietAppConfig
import pl.lanvovio.dietandtraining.binding.BaseScreenBinding
import pl.lanvovio.dietandtraining.domain.hydration.model.HydrationUnit
import pl.lanvovio.dietandtraining.extensions.createShakeAnimation
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.ui.components.hydration.HydrationLayout

class HydrationView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : HydrationLayout(context, attributeSet, defStyleAttr) {

    /**
     * The layout is inflated and attached to this view on first access, which happens in init, so
     * it exists before any public method runs.
     */
    private val binding: BaseScreenBinding by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        DataBindingUtil.inflate(inflater, R.layout.view_hydration, this, true)
    }

    init {
        val typeface = ResourcesCompat.getFont(context, DietAppConfig.boldFontResId)
        binding.counterTicker.typeface = typeface
        // Stays visible until setHydration fills in real values.
        binding.vLoading.showView()
        binding.titleText.setOnClickListener {
            viewListener?.onReset()
        }
    }

    /**
     * The caption label is computed once and reused for the hydration item, so the caption and
     * card always show the same unit text.
     */
    fun setHydration(hydrationLevel: Int, hydrationTarget: Int, unit: HydrationUnit) {
        binding.counterTicker.text = hydrationLevel.toString()
        val label = getUnitLabel(unit)
        binding.captionText.text = label
        val hydrationItem = createHydrationItem(hydrationTarget, unit, label)
        binding.setItemStyle(this)
        binding.setCardStyle(hydrationItem)
        binding.vLoading.setGone()
    }

    /**
     * Icons two and three move over 1500 ms and icons four and five over 2000 ms, with mirrored
     * offsets of 300 and -300, so the waves drift out of step.
     */
    fun startWaveAnimations() {
        binding.iconSecond.startAnimation(createShakeAnimation(to = 300f, duration = 1500))
        binding.iconThird.startAnimation(createShakeAnimation(from = -300f, duration = 1500))
        binding.iconFourth.startAnimation(createShakeAnimation(to = -300f, duration = 2000))
        binding.iconFifth.startAnimation(createShakeAnimation(from = 300f, duration = 2000))
    }

    fun stopWaveAnimations() {
        binding.iconSecond.clearAnimation()
        binding.iconThird.clearAnimation()
        binding.iconFourth.clearAnimation()
        binding.iconFifth.clearAnimation()
    }

    /**
     * The counter is updated immediately, while the wave level animates from the from fraction to
     * the to fraction.
     */
    fun updateWaveLevel(level: Int, from: Float, to: Float) {
        binding.counterTicker.text = level.toString()
        animateLevel(from, to, binding.clTear, R.id.glWaveLevel)
    }

    companion object
}
