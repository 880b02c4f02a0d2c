/*
 * A ConstraintLayout that shows start, current and goal weights with their units, a goal progress
 * bar and an action button. Init shows the loading indicator and disables the button. showWeights
 * ends that state, and resetWeights returns the view to dashes with the button disabled. When an
 * AttributeSet is given, its styled attributes set the label, the title visibility, the progress
 * drawable and the row alignment. Click handlers that forward to the listener are attached only in
 * that same case.
 */
package pl.lanvovio.dietandtraining.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.extensions.DpConverter
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.setMargins
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.binding.SummaryBinding
import pl.lanvovio.dietandtraining.ui.charts.ChartAlignment

class MeasurementsView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

  companion object {
    interface MeasurementsViewListener {
      fun onSave()
      fun onWeightEdit()
    }
  }

  /**
   * Inflation attaches the layout to this view. Its first access is in init, so the layout exists
   * before any public method runs.
   */
  private val binding by lazy {
    DataBindingUtil.inflate<SummaryBinding>(
      context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
      R.layout.view_measurements,
      this,
      true
    )
  }

  /**
   * While this is null, clicks on the title and the action button do nothing.
   */
  private var listener: MeasurementsViewListener? = null

  /**
   * Fills all three values, gives the same weightUnit to all three unit labels, then hides loading
   * and enables the button.
   */
  fun showWeights(
    weightStart: String,
    weightCurrent: String,
    weightGoal: String,
    weightUnit: String
  ) {
    binding.value8.text = weightStart
    binding.value5.text = weightCurrent
    binding.value2.text = weightGoal
    binding.value10.text = weightUnit
    binding.value7.text = weightUnit
    binding.value4.text = weightUnit
    binding.vLoading.setGone()
    binding.actionButton.isEnabled = true
  }

  /**
   * Hides loading as well, so the empty state shows dashes rather than a spinner. The button stays
   * disabled until showWeights runs again.
   */
  fun resetWeights() {
    binding.actionButton.isEnabled = false
    binding.vLoading.setGone()
    binding.value8.text = "-"
    binding.value5.text = "-"
    binding.value2.text = "-"
    binding.value10.text = ""
    binding.value7.text = ""
    binding.value4.text = ""
    binding.pbWeightGoal.setGone()
  }

  /**
   * Updates only the current value; units, the button and the progress bar are left as they are.
   */
  fun setCurrentWeight(weight: String) {
    binding.value5.text = weight
  }

  /**
   * A null progress hides the bar, and any number sets it and makes the bar visible.
   */
  fun setGoalProgress(progress: Int?) {
    progress?.let {
      binding.pbWeightGoal.progress = it
      binding.pbWeightGoal.showView()
    } ?: run {
      binding.pbWeightGoal.setGone()
    }
  }

  fun setListener(listener: MeasurementsViewListener?) {
    this.listener = listener
  }

  /**
   * This is the starting state: loading is visible and saving is blocked until showWeights
   * supplies values.
   */
  init {
    binding.vLoading.showView()
    binding.actionButton.isEnabled = false
    attributeSet?.let { attrs ->
      val typedArray = context.obtainStyledAttributes(
        attrs,
        pl.dietaoxy.R.styleable.MeasurementsView,
        0, 0
      )

      val labelResId = typedArray.getResourceId(
        0,
        -1
      )

      val hideTitle = typedArray.getBoolean(
        3,
        false
      )

      // A missing or negative attribute gives CENTER. Any other value indexes
      // ChartAlignment.values(), so 0 picks the first constant.
      val alignment = typedArray.getInt(
        1,
        -1
      ).takeIf { it >= 0 }
        ?.let { ChartAlignment.values()[it] }
        ?: ChartAlignment.CENTER

      val progressDrawable = typedArray.getResourceId(
        2,
        -1
      )

      binding.value1.text = context.getString(labelResId)
      // The title is hidden when hideTitle is true and shown when it is false.
      binding.titleText.visibility = if (hideTitle) View.GONE else View.VISIBLE
      binding.pbWeightGoal.progressDrawable = ContextCompat.getDrawable(context, progressDrawable)

      // CENTER centres both rows with 40 dp margins on opposite sides. SPREAD pushes row2 to the
      // start and row1 to the end with 16 dp margins. Any other alignment keeps the layout's own
      // values.
      when (alignment) {
        ChartAlignment.CENTER -> {
          binding.row2.apply {
            gravity = Gravity.CENTER_HORIZONTAL
            setMargins(DpConverter.toPx(40), 0, 0, 0)
          }
          binding.row1.apply {
            gravity = Gravity.CENTER_HORIZONTAL
            setMargins(0, 0, DpConverter.toPx(40), 0)
          }
        }

        ChartAlignment.SPREAD -> {
          binding.row2.apply {
            gravity = Gravity.START
            setMargins(DpConverter.toPx(16), 0, 0, 0)
          }
          binding.row1.apply {
            gravity = Gravity.END
            setMargins(0, 0, DpConverter.toPx(16), 0)
          }
        }

        else -> Unit
      }

      // The lambdas read the listener field at click time, so a listener set later through
      // setListener still receives the clicks.
      binding.apply {
        titleText.setOnClickListener {
          listener?.onWeightEdit()
        }
        actionButton.setOnClickListener {
          listener?.onSave()
        }
      }

      // Recycled only after the last attribute read, since the TypedArray must not be used
      // afterwards.
      typedArray.recycle()
    }
  }
}
