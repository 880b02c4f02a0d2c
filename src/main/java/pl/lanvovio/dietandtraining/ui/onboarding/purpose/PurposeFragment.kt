/*
 * Lets the user pick an onboarding goal and a target weight, and writes both onto the Purpose step
 * held by the hosting activity's presenter. The presenter is taken from the activity in
 * onViewCreated, so any call that reads Purpose works only after that. Choosing a goal clears
 * every row, highlights the chosen one, stores it and shows or hides the target-weight row. The
 * target weight comes back from a dialog whose callback stores it and updates the label.
 */
package pl.lanvovio.dietandtraining.ui.onboarding.purpose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.binding.GuidelineLayoutBinding
import pl.lanvovio.dietandtraining.binding.LabelBinding
import pl.lanvovio.dietandtraining.ui.onboarding.Measurement
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter
import pl.lanvovio.dietandtraining.ui.onboarding.Purpose
import pl.lanvovio.dietandtraining.ui.onboarding.dimensions.DimensionDialog
import pl.lanvovio.dietandtraining.ui.onboarding.dimensions.DialogType

class PurposeFragment : MvpFragment<MvpView>() {
    private lateinit var presenter: OnboardingPresenter
    private lateinit var binding: GuidelineLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purpose, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the host is not an OnboardingActivity; it must run before refreshState, which
        // reads Purpose through the presenter.
        presenter = (activity as OnboardingActivity).presenter
        setupClickListeners()
        refreshState()
    }

    /**
     * Display user selections.
     */
    fun refreshState() = getPurpose().run {
        // Highlights only; nothing is cleared here. For NOTHING, getGoalBinding returns null, so
        // no row is selected.
        highlightGoal(goal)
        // A null stored weight leaves the label as inflated.
        targetWeight?.let { applyTargetWeight(it) }
    }

    private fun clearGoalSelection() {
        // Goes through every goal so the previous selection is reset; NOTHING maps to null and the
        // safe call skips it.
        Purpose.Goal2.values().forEach {
            getGoalBinding(it)?.setGoalSelected(false)
        }
    }

    private fun highlightGoal(goal: Purpose.Goal2) = getGoalBinding(goal)?.setGoalSelected(true)

    /**
     * Sets both the view's selected state and the binding flag, then executes pending bindings so
     * the change shows at once instead of on the next frame.
     */
    private fun LabelBinding.setGoalSelected(isSelected: Boolean) {
        this.rootLayout.isSelected = isSelected
        this.setFlagValue(isSelected)
        this.executePendingBindings()
    }

    /**
     * NOTHING has no row, so callers must handle null.
     */
    private fun getGoalBinding(goal: Purpose.Goal2): LabelBinding? {
        return when (goal) {
            Purpose.Goal2.INCREASING_MUSCLE_MASS -> binding.itemOne
            Purpose.Goal2.WEIGHT_INCREASE -> binding.itemThree
            Purpose.Goal2.WEIGHT_MAINTAINING -> binding.itemFour
            Purpose.Goal2.WEIGHT_REDUCTION -> binding.itemFive
            Purpose.Goal2.NOTHING -> null
        }
    }

    private fun selectGoal(goal: Purpose.Goal2) {
        // Clearing before highlighting leaves exactly one row selected.
        clearGoalSelection()
        highlightGoal(goal)
        getPurpose().goal = goal

        binding.targetWeight.root.apply {
            // Maintaining weight needs no target, so its row is hidden; any other goal shows it.
            visibility = if (goal == Purpose.Goal2.WEIGHT_MAINTAINING) View.GONE else View.VISIBLE
        }
    }

    private fun setupClickListeners() = binding.run {
        itemFive.root.setOnClickListener { selectGoal(Purpose.Goal2.WEIGHT_REDUCTION) }
        itemThree.root.setOnClickListener { selectGoal(Purpose.Goal2.WEIGHT_INCREASE) }
        itemFour.root.setOnClickListener { selectGoal(Purpose.Goal2.WEIGHT_MAINTAINING) }
        itemOne.root.setOnClickListener { selectGoal(Purpose.Goal2.INCREASING_MUSCLE_MASS) }
        targetWeight.root.setOnClickListener { showTargetWeightDialog() }
        Unit
    }

    private fun showTargetWeightDialog() {
        // The callback casts to Weight, which holds only if the TARGET_WEIGHT dialog returns that
        // type; otherwise it throws.
        showDialog(DimensionDialog.newInstance(DialogType.TARGET_WEIGHT) { applyTargetWeight(it as Measurement.Weight) }, "dimensions_dialog_tag")
    }

    private fun applyTargetWeight(weight: Measurement.Weight) {
        getPurpose().targetWeight = weight
        // For example, a kilogram value of 72.5 shows as "72.5 kg".
        binding.targetWeight.setLabelText(weight.kilogram.toString() + " kg")
    }

    /**
     * Looked up on each call; the cast throws if the step found is not a Purpose.
     */
    fun getPurpose() = presenter.findStep(Purpose::class.java) as Purpose

    companion object Factory {
        fun create(): Fragment = PurposeFragment()
    }
}
