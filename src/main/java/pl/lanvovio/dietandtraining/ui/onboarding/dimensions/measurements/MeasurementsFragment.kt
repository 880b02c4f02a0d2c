/*
 * Shows four onboarding measurements as rows and lets the user edit each one through a
 * DimensionDialog: current weight, height, date of birth and workouts per week. Tapping a row
 * opens a dialog of the matching DialogType. The dialog's result callback first renders the value
 * in its row via showDimension, then stores it in the Measurements step held by the activity's
 * OnboardingPresenter via saveDimension. Both helpers dispatch on the Measurement subtype of the
 * result, not on which dialog produced it. When the view is created, refreshDimensions renders
 * whatever values the step already holds.
 */
package pl.lanvovio.dietandtraining.ui.onboarding.dimensions.measurements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.databinding.FragmentMeasurementsBinding
import pl.lanvovio.dietandtraining.ui.onboarding.Measurement
import pl.lanvovio.dietandtraining.ui.onboarding.Measurements
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter
import pl.lanvovio.dietandtraining.ui.onboarding.dimensions.DimensionDialog
import pl.lanvovio.dietandtraining.ui.onboarding.dimensions.DialogType

class MeasurementsFragment : MvpFragment<MvpView>() {

    companion object {

        fun create(): Fragment = MeasurementsFragment()
    }

    private lateinit var presenter: OnboardingPresenter
    private lateinit var binding: FragmentMeasurementsBinding

    /**
     * Each of the four dialog helpers passes the same tag to showDialog and differs only in its
     * DialogType.
     */
    private fun showCurrentWeightDialog() {

        showDialog(DimensionDialog.newInstance(DialogType.CURRENT_WEIGHT) {

            showDimension(it)
            saveDimension(it)
        }, "dimensions_dialog_tag")
    }

    private fun showDateOfBirthDialog() {

        showDialog(DimensionDialog.newInstance(DialogType.DATE_OF_BIRTH) {

            showDimension(it)
            saveDimension(it)
        }, "dimensions_dialog_tag")
    }

    private fun showHeightDialog() {

        showDialog(DimensionDialog.newInstance(DialogType.HEIGHT) {

            showDimension(it)
            saveDimension(it)
        }, "dimensions_dialog_tag")
    }

    private fun showWorkoutsPerWeekDialog() {

        showDialog(DimensionDialog.newInstance(DialogType.WORKOUTS_PER_WEEK) {

            showDimension(it)
            saveDimension(it)
        }, "dimensions_dialog_tag")
    }

    /**
     * Assigns by the result's runtime subtype, so a Height result always sets height.
     * Measurement.Weight is stored as currentWeight.
     */
    private fun saveDimension(dimension: Measurement) {

        val measurements = this.measurements

        when (dimension) {

            is Measurement.Height ->
                measurements.height = dimension

            is Measurement.Weight ->
                measurements.currentWeight = dimension

            is Measurement.DateOfBirth ->
                measurements.dateOfBirth = dimension

            is Measurement.WorkoutsPerWeek ->
                measurements.workoutsPerWeek = dimension
        }
    }

    private fun showDimension(dimension: Measurement) {

        // Height shows its centimeters value followed by " cm", and Weight shows its kilogram
        // value followed by " kg". Date of birth uses its own toString, and workouts per week
        // shows the bare count.
        when (dimension) {

            is Measurement.Height ->
                binding.height.setValue("${dimension.centimeters} cm")

            is Measurement.Weight ->
                binding.currentWeight.setValue("${dimension.kilogram} kg")

            is Measurement.DateOfBirth ->
                binding.dateOfBirth.setValue(dimension.toString())

            is Measurement.WorkoutsPerWeek ->
                binding.workoutsPerWeek.setValue(dimension.count.toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        presenter = (activity as OnboardingActivity).presenter
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_measurements, container, false)

        // Each row is an included layout binding, so its click listener is set on that binding's
        // root.
        binding.run {

            height.root.setOnClickListener {

                showHeightDialog()
            }

            currentWeight.root.setOnClickListener {

                showCurrentWeightDialog()
            }

            dateOfBirth.root.setOnClickListener {

                showDateOfBirthDialog()
            }

            workoutsPerWeek.root.setOnClickListener {

                showWorkoutsPerWeekDialog()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        refreshDimensions()
    }

    fun refreshDimensions() {

        val measurements = this.measurements

        // Fields that are still null are skipped, so their rows get no value set here.
        listOf(measurements.currentWeight, measurements.height, measurements.dateOfBirth,
                measurements.workoutsPerWeek).forEach { it?.let(::showDimension) }
    }

    /**
     * The step is looked up from the presenter on every access, which needs presenter to have been
     * set in onCreateView.
     */
    val measurements: Measurements
        get() = presenter.findStep(Measurements::class.java)
}
