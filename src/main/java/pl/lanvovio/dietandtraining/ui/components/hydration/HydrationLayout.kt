/*
 * Base ConstraintLayout for hydration views. It turns HydrationCallbacks actions into
 * Events.Listener calls and gives subclasses helpers to build measurement items, pick unit labels
 * and run animations. viewListener and setListener write the same field, so whichever is set last
 * wins. animateLevel maps a fill level to a view's vertical bias and animates the move.
 */
package pl.lanvovio.dietandtraining.ui.components.hydration

import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import kotlin.math.min
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.domain.hydration.model.HydrationUnit
import pl.lanvovio.dietandtraining.ui.components.measure.Measurement

abstract class HydrationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), HydrationCallbacks {

    companion object Events {
        interface Listener {
            fun onReset()
            fun onIncrement()
            fun onDecrement()
        }
    }

    private var listener: Events.Listener? = null

    var viewListener: Events.Listener?
        get() = listener
        set(value) {
            listener = value
        }

    fun setListener(listener: Events.Listener?) {
        this.listener = listener
    }

    /**
     * Primary maps to onIncrement and secondary to onDecrement; with no listener set, both do
     * nothing.
     */
    override fun onPrimaryAction() {
        listener?.onIncrement()
    }

    override fun onSecondaryAction() {
        listener?.onDecrement()
    }

    fun createHydrationItem(index: Int, unit: HydrationUnit, unitText: String): Measurement {
        val fallbackSmall: Int
        val fallbackLarge: Int
        // Both vals are assigned only when the when covers every HydrationUnit, so a new unit
        // needs its own branch here to compile.
        when (unit) {
            HydrationUnit.OZ -> {
                fallbackSmall = 8
                fallbackLarge = 32
            }
            HydrationUnit.ML -> {
                fallbackSmall = 250
                fallbackLarge = 1000
            }
        }

        return Measurement(fallbackSmall, fallbackLarge, index, unitText)
    }

    fun getUnitLabel(unit: HydrationUnit): String {
        // Every unit other than OZ gets the ml label.
        return when (unit) {
            HydrationUnit.OZ -> context.getString(R.string.tv_hydration_unit_oz)
            else -> context.getString(R.string.tv_hydration_unit_ml)
        }
    }

    fun getTranslateAnimation(
        xStart: Float = 0f,
        xEnd: Float = 0f,
        duration: Long
    ): TranslateAnimation {
        // Moves horizontally only, from xStart to xEnd, and restarts linearly forever, so the
        // caller must cancel it.
        return TranslateAnimation(
            xStart,
            xEnd, 0f, 0f
        ).also {
            it.duration = duration
            it.repeatCount = TranslateAnimation.INFINITE
            it.repeatMode = TranslateAnimation.RESTART
            it.interpolator = LinearInterpolator()
        }
    }

    fun animateLevel(
        levelFrom: Float,
        levelTo: Float,
        container: ConstraintLayout,
        viewId: Int
    ) {
        // Levels above 1 are clamped and then inverted into a bias, so level 0.25 gives bias 0.75
        // and a full level gives 0, the top.
        val transitionFrom = 1 - min(levelFrom, 1.0f)
        val transitionTo = 1 - min(levelTo, 1.0f)

        val constraintSet = ConstraintSet()
        // Cloning copies the container's current constraints, so only the bias changes.
        constraintSet.clone(container)
        constraintSet.setVerticalBias(viewId, transitionTo)

        // A full level change takes 2000 ms. Example: going from 0.25 to 0.75 gives 2000 × (0.75 −
        // 0.25) = 1000 ms.
        val transition = ChangeBounds().setDuration((2000 * (transitionFrom - transitionTo)).toLong())
        // This must come before applyTo so the transition records the old bounds and animates the
        // change.
        TransitionManager.beginDelayedTransition(container, transition)

        constraintSet.applyTo(container)
    }
}
