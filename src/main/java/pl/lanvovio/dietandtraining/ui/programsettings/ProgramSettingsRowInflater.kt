/*
 * Builds the checkable rows of the settings screen inside a container that the caller supplies.
 * Day rows toggle on their own and tell a DayToggleListener after each change. Intensity rows
 * behave as a single choice, because checking one unchecks its siblings. The caller reads the
 * selection back from the container's children.
 */
package pl.lanvovio.dietandtraining.ui.programsettings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.databinding.DataBindingUtil
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.binding.CheckableItemBinding
import pl.lanvovio.dietandtraining.databinding.DayItemBinding

object ProgramSettingsRowInflater {

	/**
	 * The cast assumes the checkable is a ViewGroup whose parent is also a ViewGroup. Every other
	 * Checkable child of that parent is unchecked.
	 */
	private fun uncheckSiblings(checkable: Checkable) {
		val parent = (checkable as ViewGroup).parent as ViewGroup
		for (i in 0 until parent.childCount) {
			val child = parent.getChildAt(i)
			if (child is Checkable && child !== checkable) {
				child.isChecked = false
			}
		}
	}

	fun inflateDayRows(
		context: Context,
		container: ViewGroup,
		layoutInflater: LayoutInflater?,
		listener: DayToggleListener
	) {
		val dayLabels = context.resources.getStringArray(R.array.days)

		dayLabels.forEach { day ->
			val binding = DataBindingUtil.inflate<DayItemBinding>(
				layoutInflater!!,
				R.layout.item_day,
				container,
				false
			)
			binding.label.text = day
			binding.cflRoot.setOnClickListener {
				onDayRowClick(binding, binding, listener, it)
			}

			container.addView(binding.root)
		}
	}

	private fun onDayRowClick(
		dayBinding: DayItemBinding,
		itemDayBinding: DayItemBinding,
		listener: DayToggleListener,
		view: View
	) {
		// Flips the row, copies the new state into the binding's selected value, and only then
		// notifies the listener, so the listener sees the updated state.
		dayBinding.cflRoot.isChecked = !dayBinding.cflRoot.isChecked
		itemDayBinding.setSelected(dayBinding.cflRoot.isChecked)

		listener.onDayToggled()
	}

	@JvmStatic
	fun inflateIntensityRows(context: Context, container: ViewGroup, layoutInflater: LayoutInflater?) {
		val intensityLabels = context.resources.getStringArray(R.array.intensivity)
		intensityLabels.forEach { day ->
			val binding =
				DataBindingUtil.inflate<CheckableItemBinding>(layoutInflater!!, R.layout.item_radio_row, container, false)
			binding.label.text = day

			// The comparison is by text, so any row whose label equals the first label also starts
			// checked.
			binding.cflRoot.isChecked = day == intensityLabels[0]
			binding.cflRoot.setOnClickListener {
				onIntensityRowClick(
					binding,
					it
				)
			}

			container.addView(binding.root)
		}
	}

	private fun onIntensityRowClick(viewRadioRowBinding: CheckableItemBinding, view: View) {
		// Clicking a row that is already checked keeps it checked, so one row stays selected.
		viewRadioRowBinding.cflRoot.isChecked = true
		uncheckSiblings(viewRadioRowBinding.cflRoot)
	}

	interface DayToggleListener {
		fun onDayToggled()
	}
}
