/*
 * A dialog fragment that shows the user's weight unit and today's date, and passes the typed text
 * to AddMeasurementPresenter. The presenter answers with either showInputError or
 * onMeasurementAccepted; the accepted value is handed to a Listener found among the related
 * fragments, and then the dialog closes. The presenter is attached in onCreate and detached and
 * destroyed in onDestroy, so its callbacks span the whole fragment lifetime and not only the
 * view's. The unit has to be supplied through newInstance.
 */
package pl.lanvovio.dietandtraining.ui.measurement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import java.time.LocalDate
import java.util.Locale
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.binding.AddMeasurementBinding
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.health.model.WeightUnit

/**
 * Asks for today's body weight in the user's unit; a value in range goes to the Listener (the
 * fragment that opened the dialog) and the dialog closes.
 */
class AddMeasurementDialogFragment : DialogFragment(), AddMeasurementView {

    @Inject
    lateinit var presenter: AddMeasurementPresenter

    private var binding: AddMeasurementBinding? = null

    private val unit: WeightUnit
        get() = requireArguments().getSerializable(ARG_UNIT) as WeightUnit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.appComponent.inject(this)
        // Attached before any view exists; showInputError and onMeasurementAccepted rely on their
        // safe calls on binding for the time when there is no view.
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: AddMeasurementBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_measurement_add, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // The enum name is shown in lower case, independent of the device locale.
            weightUnitLabel.text = unit.name.lowercase(Locale.ROOT)
            inputDateLabel.text = LocalDate.now().toString()
            // The error stays hidden until the presenter rejects an input; a later valid input
            // closes the dialog and does not hide the error first.
            inputErrorLabel.setGone()
            closeButton.setOnClickListener { dismiss() }
            // The raw text is sent as typed; trimming and parsing belong to the presenter.
            button.setOnClickListener { presenter.onAddClicked(weightInput.text.toString(), unit) }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.detachView()
        presenter.destroy()
        super.onDestroy()
    }

    override fun showInputError() {
        binding?.inputErrorLabel?.showView()
    }

    override fun onMeasurementAccepted(measurement: Int) {
        // The dialog closes even when no listener is found, in which case the value is dropped.
        findListener()?.onMeasurementAdded(measurement)
        dismiss()
    }

    override fun getBaseActivity(): BaseActivity<*>? = activity as? BaseActivity<*>

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    /** The opening fragment shares this dialog's fragment manager, or is its parent. */
    private fun findListener(): Listener? =
        parentFragment as? Listener ?: parentFragmentManager.fragments.filterIsInstance<Listener>().firstOrNull()

    companion object {
        private const val ARG_UNIT = "arg_unit"

        fun newInstance(unit: WeightUnit) = AddMeasurementDialogFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_UNIT, unit) }
        }

        interface Listener {
            fun onMeasurementAdded(measurement: Int)
        }
    }
}
