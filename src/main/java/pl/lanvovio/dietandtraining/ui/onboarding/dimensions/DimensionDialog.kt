/*
 * Shows a centered, full-width dialog where the user picks one body measurement or training value,
 * which is then passed to a callback. The dialog type set at construction drives both halves of
 * onCreateView: which input container is shown and preset, and which picker the confirm button
 * reads to build a Measurement. The confirm click calls the listener before it dismisses the
 * dialog. Window size, background and gravity are set separately in onCreateDialog and onResume.
 */
package pl.lanvovio.dietandtraining.ui.onboarding.dimensions

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.databinding.DialogDimensionsBinding
import pl.lanvovio.dietandtraining.extensions.setDividerDrawable
import pl.lanvovio.dietandtraining.extensions.setPickerRange
import pl.lanvovio.dietandtraining.extensions.setupDisplayedValuesPicker
import pl.lanvovio.dietandtraining.ui.onboarding.Measurement
import java.util.Calendar

/**
 * The type and listener are passed to the constructor rather than in arguments, so they are not
 * restored when the fragment is recreated; the defaults give the no-argument constructor that
 * recreation needs, and a recreated dialog closes.
 */
class DimensionDialog(
    private val dialogType: DialogType = DialogType.CURRENT_WEIGHT,
    private val listener: (Measurement) -> Unit = {}
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment is being restored, so the dialog closes at once.
        // dismissAllowingStateLoss avoids an exception if state has already been saved.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent and not attached; the returned root becomes the dialog's
        // content view.
        val binding =
            DataBindingUtil.inflate<DialogDimensionsBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_dimensions,
                null,
                false
            )
        with(binding) {
            // If the fragment has no context, the title is set to null and shows no text.
            textTitle.text = context?.let { getDialogTitle(it, dialogType) }
            imageClose.setOnClickListener { dismiss() }
            imageConfirm.setOnClickListener {
                // Current and target weight both produce Measurement.Weight, so the caller must
                // know which dialog it opened to tell them apart.
                listener(
                    when (dialogType) {
                        DialogType.CURRENT_WEIGHT, DialogType.TARGET_WEIGHT ->
                            Measurement.Weight(rulerWeight.currentValue)
                        DialogType.HEIGHT -> Measurement.Height(rulerHeight.currentValue)
                        DialogType.DATE_OF_BIRTH -> Measurement.DateOfBirth(
                            datePickerDay.value,
                            datePickerMonth.value,
                            datePickerYear.value
                        )
                        DialogType.WORKOUTS_PER_WEEK -> Measurement.WorkoutsPerWeek(workoutsPerWeekPicker.value)
                    }
                )
                dismiss()
            }
            // Only the container for this type is made visible; the other containers keep the
            // visibility the layout gives them.
            when (dialogType) {
                DialogType.CURRENT_WEIGHT, DialogType.TARGET_WEIGHT -> {
                    containerWeight.visibility = View.VISIBLE
                    // The label is preset to match selectValue(70), because otherwise the listener
                    // updates it only when the value changes.
                    currentWeight.text = "70 kg"
                    rulerWeight.setMinMaxValue(40, 201)
                    rulerWeight.selectValue(70)
                    rulerWeight.setValuePickerListener(object : RulerValuePickerListener {
                        override fun onValueChange(selectedValue: Int) {
                            currentWeight.text = "$selectedValue kg"
                        }

                        // Intermediate values are ignored, so the label changes only through
                        // onValueChange.
                        override fun onIntermediateValueChange(selectedValue: Int) {}
                    })
                }
                DialogType.HEIGHT -> {
                    containerHeight.visibility = View.VISIBLE
                    currentHeight.text = "175 cm"
                    with(rulerHeight) {
                        setMinMaxValue(100, 251)
                        selectValue(175)
                        setValuePickerListener(object : RulerValuePickerListener {
                            override fun onValueChange(selectedValue: Int) {
                                currentHeight.text = "$selectedValue cm"
                            }

                            override fun onIntermediateValueChange(selectedValue: Int) {}
                        })
                    }
                }
                DialogType.DATE_OF_BIRTH -> {
                    val date = Calendar.getInstance()
                    // The day range is always 1 to 31 and starts at today's day of the month.
                    datePickerDay.setPickerRange(1, 31, date.get(Calendar.DAY_OF_MONTH))
                    // Calendar.MONTH is zero-based, so one is added: for March, get returns 2 and
                    // the picker receives 3.
                    datePickerMonth.setupDisplayedValuesPicker(
                        resources.getStringArray(R.array.months_prefixes),
                        date.get(Calendar.MONTH) + 1
                    )
                    // The year starts thirty years before the current year, within 1900 to 2100.
                    datePickerYear.setPickerRange(1900, 2100, date.get(Calendar.YEAR) - 30)
                    arrayOf(datePickerDay, datePickerMonth, datePickerYear).forEach {
                        it.setDividerDrawable(
                            R.drawable.gradient_number_picker
                        )
                    }
                    containerBirthDate.visibility = View.VISIBLE
                }
                DialogType.WORKOUTS_PER_WEEK -> {
                    // Workouts per week range from 0 to 5 with 3 preselected; the confirm handler
                    // reads this picker's value directly.
                    workoutsPerWeekPicker.setPickerRange(0, 5, 3)
                    workoutsPerWeekPicker.setDividerDrawable(R.drawable.gradient_number_picker)
                    containerWorkouts.visibility = View.VISIBLE
                }
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume: the window stretches to full width, keeps its content height,
        // and gets a transparent background so only the layout's own drawing shows.
        dialog?.window?.let { window ->
            window.setLayout(MATCH_PARENT, WRAP_CONTENT)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Centers the dialog window; if the window is null, gravity is skipped.
        dialog.window?.setGravity(Gravity.CENTER)
        return dialog
    }

    companion object {
        fun newInstance(dialogType: DialogType, listener: (Measurement) -> Unit): DialogFragment =
            DimensionDialog(dialogType, listener)
    }
}
