/*
 * A ConstraintLayout with a sync switch and, in ADVANCED style, weekly steps and heart charts fed
 * by FitPeriodLoader. Init injects the loader and reads colours and the style from attributes.
 * SIMPLE hides the data section, while ADVANCED builds goalsConfig and shows the section. setData
 * mirrors the switch; in ADVANCED style it either loads the last week on an io thread and renders
 * it on the main thread, or hides the data and shows the placeholder. Pending loads live in a
 * CompositeDisposable that is cleared on detach, and taps on the content or the switch go to the
 * listener.
 */
package pl.lanvovio.dietandtraining.ui

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.android.material.progressindicator.CircularProgressIndicator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.binding.StatsBinding
import pl.lanvovio.dietandtraining.health.FitPeriodLoader
import pl.lanvovio.dietandtraining.ui.charts.ChartColumns
import pl.lanvovio.dietandtraining.ui.charts.ChartConfig
import pl.lanvovio.dietandtraining.ui.charts.ChartData
import pl.lanvovio.dietandtraining.ui.charts.ChartStyle
import pl.lanvovio.dietandtraining.ui.charts.ChartSummary
import pl.lanvovio.dietandtraining.ui.charts.WeekdayColumn
import timber.log.Timber

class SyncView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

  companion object {
    interface SyncViewListener {
      fun onSyncClick()
    }
  }

  /**
   * Filled by the appComponent injection at the start of init, before setData can trigger a load.
   */
  @Inject lateinit var interactor: FitPeriodLoader

  private val binding by lazy {
    DataBindingUtil.inflate<StatsBinding>(
      context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
      R.layout.view_profile_sync,
      this,
      true
    )
  }

  private val disposables = CompositeDisposable()
  private var listener: SyncViewListener? = null
  /**
   * Assigned only in init when an AttributeSet is present. setData reads it, so the view has to be
   * created with attributes.
   */
  private lateinit var style: ChartStyle

  /**
   * Set only for ADVANCED style. renderData dereferences it with !!, and it is reached only
   * through setData's ADVANCED branch.
   */
  private var goalsConfig: ChartSummary? = null

  /**
   * Each visibility helper first starts a delayed transition rooted at clFitData, so the change
   * that follows animates within that container.
   */
  private fun hideAdvancedPlaceholder() {
    TransitionManager.beginDelayedTransition(binding.clFitData)
    binding.clFitPlaceholder.setGone()
  }

  private fun hideAdvancedView() {
    TransitionManager.beginDelayedTransition(binding.clFitData)
    binding.clFitData.setGone()
  }

  private fun showPlaceholder() {
    TransitionManager.beginDelayedTransition(binding.clFitData)
    binding.clFitPlaceholder.showView()
  }

  private fun showData() {
    TransitionManager.beginDelayedTransition(binding.clFitData)
    binding.clFitData.showView()
  }

  /**
   * Binds one metric. The ring shows today's value against the goal, the labels format that value
   * and the goal, and the bar grid is scaled to maxValue. The goal line is tinted and moved so it
   * stays level with the goal on that scale.
   */
  private fun bindIndicator(
    progressIndicator: CircularProgressIndicator,
    progressLabel: TextView,
    goalLabel: TextView,
    recyclerView: RecyclerView,
    goalView: View,
    goal: Int,
    columns: List<WeekdayColumn>,
    config: ChartConfig
  ) {
    val indicatorColor = config.color
    // If no column reports isToday, the progress is 0.
    val progress = columns.firstOrNull { it.isToday() }?.index ?: 0
    // For example, a goal of 10000 gives 12500. maxValue then stays 12500 unless some day exceeds
    // it, such as 15000.
    val progressGoal = (1.25f * goal).toInt()
    // chart scale: the highest day value, but not less than 125% of the goal
    val maxValue = columns.maxOfOrNull { it.index }
      ?.takeIf { it > progressGoal }
      ?: progressGoal

    progressIndicator.apply {
      setIndicatorColor(indicatorColor)
      // The ring's max is the goal rather than maxValue, so any value at or above the goal fills
      // it.
      max = goal
      setProgress(progress)
    }
    progressLabel.text = context.getString(
      config.textRes,
      progress
    )
    goalLabel.text = context.getString(
      config.goalRes,
      goal
    )

    recyclerView.run {
      // Seven spans lay the columns out seven per row.
      layoutManager = GridLayoutManager(
        recyclerView.context,
        7,
        RecyclerView.VERTICAL,
        false
      )

      // Passing maxValue gives every bar the same scale as the goal line below.
      adapter = ChartAdapter(ChartColumns(config, columns), maxValue)
    }
    goalView.background?.setColorFilter(
      config.color,
      PorterDuff.Mode.SRC_ATOP
    )

    // move the goal line down when the scale grows beyond the default
    if (maxValue > progressGoal) {
      val layoutParams = goalView.layoutParams as ConstraintLayout.LayoutParams
      // With a goal of 10000 and maxValue 15000, the bias is 1 - 0.667 = 0.333. Below the
      // threshold, the layout's own bias is kept.
      layoutParams.verticalBias = 1f - goal.toFloat() / maxValue
      goalView.layoutParams = layoutParams
    }
  }

  /**
   * Renders the steps chart and then the hearts chart, each with its config from goalsConfig, and
   * then reveals the data container.
   */
  private fun renderData(
    data: ChartData
  ) {
    binding.run {
      bindIndicator(
        piSteps,
        tvStepsProgress,
        tvStepsGoal,
        rvSteps,
        viewStepsGoalIndicator,
        data.stepsCount,
        data.steps,
        goalsConfig!!.steps
      )

      bindIndicator(
        piHearts,
        tvHeartsProgress,
        tvHeartsGoal,
        rvHearts,
        viewHeartsGoalIndicator,
        data.heartsCount,
        data.hearts,
        goalsConfig!!.hearts
      )
    }
    showData()
  }

  private fun getFitData() {
    // The range runs from one week before today up to today, both computed from the device clock.
    val now = LocalDate.now()
    val prev = now.minusWeeks(1)

    interactor.loadPeriod(prev, now)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        renderData(it)
        hideAdvancedPlaceholder()
      }, {
        // On failure the whole data section is hidden and the error is logged, so no stale charts
        // remain.
        hideAdvancedView()
        Timber.e(it)
      }).addTo(disposables)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Clearing cancels any pending fetch so no result touches a detached view; the
    // CompositeDisposable stays usable, so a fetch after reattaching still delivers.
    disposables.clear()
  }

  /**
   * Only ADVANCED reacts. Each call with enabled true starts another load, and loads still in
   * flight stay in disposables until detach clears them.
   */
  fun setData(enabled: Boolean) {
    binding.switchView.isChecked = enabled
    when (style) {
      ChartStyle.ADVANCED -> {
        if (enabled) {
          getFitData()
        } else {
          hideAdvancedView()
          showPlaceholder()
        }
      }

      else -> Unit
    }
  }

  fun setListener(listener: SyncViewListener?) {
    this.listener = listener
  }

  init {
    BaseApplication.appComponent.inject(this)
    attributeSet?.let { attrs ->
      val typedArray = context.obtainStyledAttributes(
        attrs,
        pl.dietaoxy.R.styleable.SyncView,
        0, 0
      )

      val columnColor = typedArray.getColor(
        2,
        -1
      )

      val todayColor = typedArray.getColor(
        3,
        -1
      )

      val emptyColor = typedArray.getColor(
        0,
        -1
      )

      val highlightColor = typedArray.getColor(
        1,
        -1
      )

      // A missing or negative value gives SIMPLE, and any other value indexes ChartStyle.values().
      style = typedArray.getInt(
        4,
        -1
      ).takeIf { it >= 0 }
        ?.let { ChartStyle.values()[it] }
        ?: ChartStyle.SIMPLE

      binding.apply {
        when (style) {
          ChartStyle.SIMPLE -> {
            hideAdvancedView()
          }

          ChartStyle.ADVANCED -> {
            // The steps chart uses columnColor and todayColor, and the hearts chart uses
            // emptyColor and highlightColor.
            goalsConfig = ChartSummary(
              steps = ChartConfig(
                columns = columnColor,
                color = todayColor,
                textRes = R.string.sync_steps_progress,
                goalRes = R.string.sync_steps_goal
              ),
              hearts = ChartConfig(
                columns = emptyColor,
                color = highlightColor,
                textRes = R.string.sync_hearts_progress,
                goalRes = R.string.sync_hearts_goal
              )
            )
            showData()
          }

          else -> Unit
        }
        // Both the content area and the switch report the same onSyncClick, and the listener is
        // read at click time.
        contentLayout.setOnClickListener {
          listener?.onSyncClick()
        }
        switchView.setOnClickListener {
          listener?.onSyncClick()
        }
      }
      // Recycled only after every attribute has been read.
      typedArray.recycle()
    }
  }
}
