/*
 * Hosts the workout plan: a horizontal strip of dates fed by WorkoutPlanPresenter, arrow buttons
 * that scroll it, a retry header for an empty plan, and an inline progress view. The presenter
 * gets the start date from the arguments in onCreate, is attached in onViewCreated and is told of
 * each resume. It then calls back showDates and selectDate, and subclasses decide what the
 * selected day shows. newInstance always builds WorkoutPlanDatesFragment.
 */
package pl.lanvovio.dietandtraining.ui.recipe.di.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.binding.ProgramDatesBinding
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.ui.dateselect.DateAdapter
import pl.lanvovio.dietandtraining.ui.dateselect.DateModel
import pl.lanvovio.dietandtraining.ui.sync.SyncDataType
import pl.lanvovio.dietandtraining.ui.sync.SynchronizationActivity

/**
 * The workout plan: a strip of workout dates with arrows, and the day of the selected date.
 */
abstract class BaseWorkoutPlanFragment : MvpFragment<BaseWorkoutPlanView>(), BaseWorkoutPlanView,
    DateAdapter.OnDateClickListener {

    @Inject
    lateinit var presenter: WorkoutPlanPresenter

    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks that arrive outside that
     * span read it through ?. and do nothing.
     */
    protected var binding: ProgramDatesBinding? = null
        private set

    private var dateAdapter: DateAdapter? = null

    /**
     * Held only for the getDialog and setDialog pair; showing and hiding progress uses the
     * layout's progress view instead.
     */
    private var progressDialog: MaterialDialog? = null

    companion object {
        const val EXTRA_DATE = "extra_date"

        fun newInstance(date: String?): BaseWorkoutPlanFragment = WorkoutPlanDatesFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_DATE, date) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.appComponent.inject(this)
        // A null date is passed on when newInstance received null.
        presenter.updateCurrentDate(arguments?.getString(EXTRA_DATE))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ProgramDatesBinding>(
            inflater, R.layout.fragment_workout_plan, container, false)
        this.binding = binding
        val adapter = DateAdapter(requireContext(), this)
        dateAdapter = adapter
        binding.listOfPrograms.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.listOfPrograms.adapter = adapter
        binding.ivStart.setOnClickListener { scrollDates(-1) }
        binding.ivEnd.setOnClickListener { scrollDates(1) }
        // The retry header starts hidden and appears only when the presenter calls onRetry.
        binding.listOfProgramsHeader.root.setGone()
        binding.listOfProgramsHeader.retryButton.setOnClickListener {
            // The header is hidden again before the refresh, so another empty answer shows it
            // anew.
            binding.listOfProgramsHeader.root.setGone()
            presenter.onRefresh()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPresenter(presenter)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResumed()
    }

    override fun onDestroyView() {
        // The scheduled job is cancelled before the binding is released. Binding and adapter are
        // then cleared, so the old view hierarchy is not kept while the fragment waits on the back
        // stack.
        presenter.cancelScheduledJob()
        binding = null
        dateAdapter = null
        super.onDestroyView()
    }

    /** Moves the strip by one date to the left (-1) or to the right (1). */
    private fun scrollDates(step: Int) {
        val list = binding?.listOfPrograms ?: return
        val layoutManager = list.layoutManager as? LinearLayoutManager ?: return
        // The target is one past the visible edge; with items 3 to 7 visible, a step of -1 aims at
        // 2 and a step of 1 aims at 8.
        val target = if (step < 0) layoutManager.findFirstVisibleItemPosition() - 1
        else layoutManager.findLastVisibleItemPosition() + 1
        // Targets out of range are ignored; with 8 dates (positions 0 to 7), targets 8 and -1 do
        // nothing.
        if (target >= 0 && target < (dateAdapter?.itemCount ?: 0)) {
            list.smoothScrollToPosition(target)
        }
    }

    override fun onDateClick(position: Int, date: DateModel) {
        // Only the position reaches the presenter; the tapped DateModel is not used.
        presenter.onDateClicked(position)
    }

    override fun showDates(dates: List<DateModel>) {
        dateAdapter?.setDates(dates)
    }

    override fun selectDate(date: String) {
        val adapter = dateAdapter ?: return
        // Dates are matched by their original text, and entries may be null; an unknown date gives
        // -1 and nothing changes.
        val position = adapter.getDates().indexOfFirst { it?.originalDate == date }
        if (position >= 0) {
            adapter.selectDate(position)
            // The strip jumps without animation so that the selected date comes into view.
            binding?.listOfPrograms?.scrollToPosition(position)
        }
    }

    override fun onRetry() {
        binding?.listOfProgramsHeader?.root?.showView()
    }

    override fun reloadWorkoutPlan() {
        // The held dates are cleared before the refresh is asked for.
        presenter.clearDates()
        presenter.onRefresh()
    }

    /** No text of its own exists for the prompt, so the synchronisation screen explains itself. */
    override fun showSynchronizationAlert() {
        openSynchronization()
    }

    override fun openSynchronization() {
        // The screen is started without waiting for its result.
        startActivity(SynchronizationActivity.start(requireContext(), SyncDataType.ALL))
    }

    override fun getDialog(): MaterialDialog? = progressDialog

    override fun setDialog(dialog: MaterialDialog?) {
        progressDialog = dialog
    }

    override fun showProgressDialog() {
        binding?.progress?.showView()
    }

    override fun hideProgressDialog() {
        binding?.progress?.setGone()
    }
}
