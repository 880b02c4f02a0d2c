/*
 * Collects two meal preferences, meal type and preparation time, from two sliders during
 * onboarding and stores them in the Meal step held by the activity's OnboardingPresenter. Each
 * slider's ProgressListener writes its value into the step and then recomputes the title from both
 * stored values. onViewCreated pushes the stored values back into the sliders. Because
 * ProgressListener ignores fromUser, those programmatic changes run the same callbacks as user
 * drags. The presenter must be fetched in onCreateView before meal is read.
 */
package pl.lanvovio.dietandtraining.ui.onboarding.dimensions.meal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.databinding.FragmentMealBinding
import pl.lanvovio.dietandtraining.ui.onboarding.Meal
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter

class MealFragment : MvpFragment<MvpView>() {

    companion object {

        fun create(): Fragment = MealFragment()
    }

    private lateinit var presenter: OnboardingPresenter
    private lateinit var binding: FragmentMealBinding

    private fun setProgressListener(seekBar: SeekBar, callback: (progress: Int) -> Unit) {

        seekBar.setOnSeekBarChangeListener(ProgressListener(callback))
    }

    // A title is shown only when both sliders sit at one of their ends (0 or 100)
    private fun setMealTitle(mealType: Int, preparationTime: Int) {

        // For example, mealType 0 with preparationTime 100 gives meal_title_fast_mixed, while 50
        // with 0 matches no branch and clears the title with empty_string.
        val meal = when {
            mealType == 0 && preparationTime == 0 ->  {
                R.string.meal_title_fast_traditional
            }
            mealType == 0 && preparationTime == 100 -> R.string.meal_title_fast_mixed
            mealType == 100 && preparationTime == 0 -> R.string.meal_title_slow_traditional
            mealType == 100 && preparationTime == 100 -> R.string.meal_title_slow_mixed
            else -> R.string.empty_string
        }

        binding.titleView.setText(getString(meal))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        presenter = (activity as OnboardingActivity).presenter
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meal, container, false)

        // Inside apply, mealType and preparationTime refer to the Meal step, so the title combines
        // this slider's new value with the other slider's last stored value.
        setProgressListener(binding.mealTypeSeekBar) {

            meal.apply {
                mealType = it

                setMealTitle(mealType, preparationTime)
            }
        }

        setProgressListener(binding.timeSeekBar) {

            meal.apply {
                preparationTime = it

                setMealTitle(mealType, preparationTime)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        refreshSeekBars()
    }

    fun refreshSeekBars() {

        // Reads the step once so both sliders are filled from the same lookup.
        val meal = this.meal

        binding.mealTypeSeekBar.progress = meal.mealType
        binding.timeSeekBar.progress = meal.preparationTime
    }

    val meal: Meal
        get() = presenter.findStep(Meal::class.java)

    /**
     * Forwards every progress change, whether from the user or from code, to the callback; touch
     * start and stop do nothing.
     */
    private class ProgressListener(private val callback: (Int) -> Unit) : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            callback(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

        override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
    }
}
