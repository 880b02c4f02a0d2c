/*
 * Base fragment that shows a training program's details and delegates its logic to an injected
 * ProgramDetailsPresenter. onCreate injects the presenter, resolves the parent fragment as
 * ProgramFragmentListener and passes the program from the arguments to the presenter. The view is
 * inflated with data binding, the presenter is attached once the view exists, and startProgram
 * runs on every resume. Subclasses fill the day list through showTrainingDays, which also makes
 * this fragment the listener for day expand and collapse. Opening a program goes through the
 * parent listener, either directly or after an announcement screen returns RESULT_OK.
 */
package pl.lanvovio.dietandtraining.ui.program.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.binding.ProgramDetailBinding
import pl.lanvovio.dietandtraining.extensions.isHiddenInScroll
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.ui.announcement.ProgramChangeAnnouncementAction
import pl.lanvovio.dietandtraining.ui.announcement.container.AnnouncementActivity
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata
import pl.lanvovio.dietandtraining.ui.analytics.training.model.example.ExampleTrainingDay

/**
 * Request code that ties openAnnouncement to the check in onActivityResult.
 */
private const val REQUEST_CODE_ANNOUNCEMENT = 255

/**
 * Argument key for the program, read in onCreate and again in onActivityResult.
 */
private const val EXTRA_PROGRAM = "extra-program"

abstract class BaseProgramFragment : MvpFragment<ProgramView>(), ProgramView,
    TrainingDayAdapter.Companion.DayToggleListener {

    @Inject
    lateinit var presenter: ProgramDetailsPresenter

    lateinit var listener: ProgramFragmentListener
    protected var binding: ProgramDetailBinding? = null
        private set

    /**
     * Dialog the presenter stores and fetches through setDialog and getDialog.
     */
    private var navigationTarget: com.afollestad.materialdialogs.MaterialDialog? = null

    /**
     * Injection must happen before the presenter is used below. attachListener throws if the
     * parent fragment is not a ProgramFragmentListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.appComponent
            .inject(this)
        setHasOptionsMenu(true)
        attachListener()

        arguments?.let {
            val program: TrainingProgramMetadata? = it.getParcelable<TrainingProgramMetadata>(
                EXTRA_PROGRAM
            )
            if (program != null) {
                presenter.setProgram(program)
            }
        }
    }

    override fun getDialogStyle() = R.string.empty_string

    /**
     * Any cast failure is rethrown as ClassCastException, including when there is no parent
     * fragment, in which case the message starts with "null".
     */
    private fun attachListener() {
        try {
            listener = parentFragment as ProgramFragmentListener
        } catch (e: Exception) {
            throw ClassCastException(
                parentFragment.toString() + " must implement ProgramFragmentListener"
            )
        }
    }

    /**
     * Raises the limit to six lines to measure the text, then restores five. For example, text
     * that wraps to seven lines reports lineCount 6, so the result is true, while five-line text
     * gives false. Returns false before the view exists.
     */
    protected fun isTextOverflowing(): Boolean {
        val binding = binding ?: return false

        binding.textDesc.maxLines = 6
        val hasMoreThenFiveLines = binding.textDesc.lineCount > 5
        binding.textDesc.maxLines = 5

        return hasMoreThenFiveLines
    }

    override fun onProgramSelected(program: TrainingProgramMetadata) {
        listener.openProgram(program)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_program, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The back icon is shown only while the fragment is attached to an activity, and tapping it
     * pops the parent fragment manager's back stack.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ProgramDetailBinding>(
            inflater,
            R.layout.fragment_program,
            container,
            false
        )

        binding?.apply {
            toolbarLayout.toolbarTitle.setText(R.string.trainings_choosing_program)
            if (this@BaseProgramFragment.activity != null) {
                toolbarLayout.toolbarIcon.showView()
                toolbarLayout.toolbarIcon.setOnClickListener {
                    this@BaseProgramFragment.parentFragmentManager.popBackStack()
                }
            }
        }

        // binding was assigned just above, so the !! does not fail here.
        return binding!!.root
    }

    /**
     * The presenter is attached before updateStartButton so it can reach this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        attachPresenter(presenter)
        presenter.updateStartButton()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        presenter.startProgram()
    }

    protected fun setProgram(program: TrainingProgramMetadata) {
        presenter.onProgramSelected(program)
    }

    override fun getDialog(): com.afollestad.materialdialogs.MaterialDialog? = navigationTarget

    override fun setDialog(dialog: com.afollestad.materialdialogs.MaterialDialog?) {
        navigationTarget = dialog
    }

    override fun getHostActivity(): Activity = super.requireActivity()

    /**
     * The view is the list's first row, passed in by TrainingDayAdapter after its expand
     * animation. Scrolls down by that row's height only when isHiddenInScroll reports false.
     */
    override fun onDayExpanded(v: View) {
        val binding = binding ?: return
        val scrollView = binding.scrollView

        if (scrollView != null) {
            if (!v.isHiddenInScroll(scrollView)) {
                scrollView.smoothScrollBy(0, v.height)
            }
        }
    }

    override fun onDayCollapsed(v: View) {}

    override fun refresh() {
        listener.onRefresh()
    }

    override fun showProgressDialog() {
        binding?.progressLayout?.showView()
    }

    override fun hideProgressDialog() {
        binding?.progressLayout?.setGone()
    }

    /**
     * title is a string resource id. This needs the view to exist because of the !! on binding.
     */
    override fun showTitle(title: Int) {
        binding!!.textTitle.text = getString(title)
    }

    /**
     * An empty list leaves the current adapter in place. Otherwise, a day is kept only if at least
     * one of its exercise groups has an exercise, so a day whose groups are all empty is dropped.
     */
    protected fun showTrainingDays(trainingDays: List<ExampleTrainingDay>) {
        if (trainingDays.isNotEmpty()) {
            val daysWithExercises = trainingDays.filter { trainingDay ->
                trainingDay.exampleExercisesGroups.any { exerciseGroup ->
                    exerciseGroup.exercises.isNotEmpty()
                }
            }

            val adapter = TrainingDaysAdapter(this, daysWithExercises)
            // Without a view, the filtered adapter is discarded.
            val binding = binding ?: return

            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.trainingDaysList.layoutManager = layoutManager
            binding.trainingDaysList.adapter = adapter
        }
    }

    /**
     * The result comes back through onActivityResult with REQUEST_CODE_ANNOUNCEMENT.
     */
    override fun openAnnouncement(programId: Int) {
        startActivityForResult(
            AnnouncementActivity.createIntent(requireContext(), ProgramChangeAnnouncementAction(programId)),
            REQUEST_CODE_ANNOUNCEMENT
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for this request opens the program. The !! throws if the arguments
        // lack EXTRA_PROGRAM.
        if (requestCode == REQUEST_CODE_ANNOUNCEMENT && resultCode == Activity.RESULT_OK) {
            listener.openProgram(requireArguments().getParcelable<TrainingProgramMetadata>(EXTRA_PROGRAM)!!)
        }
    }

    companion object {
        /**
         * The parent fragment must implement this interface, which attachListener enforces in
         * onCreate.
         */
        interface ProgramFragmentListener {

            fun onRefresh()

            fun openProgram(program: TrainingProgramMetadata)
        }
    }
}
