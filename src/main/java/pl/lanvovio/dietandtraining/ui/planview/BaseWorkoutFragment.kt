/*
 * Shows one workout day: the date comes from the arguments and is handed to
 * WorkoutDownloadPresenter, which then drives the view through the WorkoutDayView callbacks. The
 * buttons forward to the presenter (continue, download, retry), and its download state is shown on
 * the progress button through updateDownloadButton. The presenter is bound in onViewCreated and
 * told about onStart and every onResume, so the day reloads whenever the screen returns to the
 * front. All view updates go through containerBinding and do nothing once the view is destroyed.
 */
package pl.lanvovio.dietandtraining.ui.planview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.binding.WorkoutDetailBinding
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingDay
import pl.lanvovio.dietandtraining.ui.player.container.PlayerHostActivity
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExercise
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExerciseEquipment
import pl.lanvovio.dietandtraining.ui.trainings.program.preview.VideoPreviewActivity
import pl.lanvovio.dietandtraining.ui.workoutdetail.adapter.ExerciseAdapter
import pl.lanvovio.dietandtraining.ui.workoutdetail.adapter.WorkoutDetailAdapter

/**
 * One workout day of the plan: its exercise groups, the download of its media and the button that
 * starts or continues the workout. The host is told when the day closes.
 */
abstract class BaseWorkoutFragment : MvpFragment<WorkoutDayView>(), WorkoutDayView,
    ExerciseAdapter.OnExerciseClickListener {

    @Inject
    lateinit var preferences: PreferencesStore

    @Inject
    lateinit var presenter: WorkoutDownloadPresenter

    /**
     * Only this class sets the binding; subclasses can read it, for example in setEquipments, and
     * must expect null outside the view's lifetime.
     */
    protected var containerBinding: WorkoutDetailBinding? = null
        private set

    private var progressDialog: MaterialDialog? = null

    companion object {
        const val EXTRA_DATE = "extra_date"

        /**
         * The concrete fragment is WorkoutDetailFragment, and the date string is stored under
         * EXTRA_DATE.
         */
        fun newInstance(date: String): BaseWorkoutFragment = WorkoutDetailFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_DATE, date) }
        }

        /**
         * Implemented by the parent fragment, when it wants to know that the day closed.
         */
        interface Listener {
            fun onWorkoutDayClosed()
        }
    }

    /** Shows the equipment the day's exercises need. */
    abstract fun setEquipments(equipments: List<TrainingExerciseEquipment>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<WorkoutDetailBinding>(
            inflater, R.layout.fragment_workout, container, false)
        containerBinding = binding
        binding.dayRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The action button continues the workout, while the download button always calls
        // performAction with true.
        binding.actionButton.setOnClickListener { presenter.onContinue() }
        binding.progressButton.setOnClickListener { presenter.performAction(true) }
        binding.noInternetLayout.retryButton.setOnClickListener { presenter.onRetry() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is bound before setDate, so the date reaches a presenter that already has
        // this view; without the EXTRA_DATE argument, setDate is never called.
        setPresenter(presenter)
        presenter.attachReview()
        arguments?.getString(EXTRA_DATE)?.let { presenter.setDate(it) }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the player or the video preview.
        presenter.onResumeLoad()
    }

    override fun onDestroyView() {
        containerBinding = null
        super.onDestroyView()
    }

    /** The download button follows the state; its progress is a percent. */
    open fun updateDownloadButton(state: DownloadState, progress: Float) {
        // The button is shown on every call. The float is truncated, so 42.7 becomes 42; READY and
        // FINISHED fill it to 100, and every other state resets it.
        containerBinding?.progressButton?.run {
            showView()
            when (state) {
                DownloadState.DOWNLOADING, DownloadState.DOWNLOADING_NOT_COMPLETED ->
                    animateProgress(progress.toInt(), true)
                DownloadState.READY, DownloadState.FINISHED -> setProgress(100)
                else -> reset()
            }
        }
    }

    override fun onExerciseClick(exercise: TrainingExercise) {
        // Only the first preview video is used; a null or empty list does nothing.
        val url = exercise.previewVideo?.firstOrNull() ?: return
        startActivity(VideoPreviewActivity.createIntent(context, url))
    }

    override fun getDialog(): MaterialDialog? = progressDialog

    override fun setDialog(dialog: MaterialDialog?) {
        progressDialog = dialog
    }

    override fun setProgress(percent: Float) {
        // Any progress report is shown as the DOWNLOADING state.
        updateDownloadButton(DownloadState.DOWNLOADING, percent)
    }

    override fun showTitle(name: String) {
        containerBinding?.titleText?.text = name
    }

    override fun showItem(trainingDay: TrainingDay) {
        val binding = containerBinding ?: return
        binding.setExerciseItem(trainingDay)
        // A null group list is treated as empty, which leaves an empty adapter and no equipment.
        val groups = trainingDay.exerciseGroups.orEmpty()
        // The list is flattened as each group followed by its own exercises, so groups A(a1, a2)
        // and B(b1) become A, a1, a2, B, b1.
        binding.dayRecyclerView.adapter = WorkoutDetailAdapter(activity, groups.flatMap { listOf(it) + it.exercises }, this)
        // Equipment from all exercises is merged and deduplicated by equality, so a mat used in
        // three exercises is listed once.
        setEquipments(groups.flatMap { group -> group.exercises.flatMap { it.equipment } }.distinct())
    }

    override fun showEmptyList() {
        containerBinding?.dayRecyclerView?.adapter = null
    }

    override fun showEmptyState() {
        // The empty state shows the progress view and hides the content; showContent below
        // reverses this.
        containerBinding?.let {
            it.contentLayout.setGone()
            it.progress.showView()
        }
    }

    override fun showContent() {
        containerBinding?.let {
            it.progress.setGone()
            it.contentLayout.showView()
        }
    }

    /** The download runs: its progress shows on the download button. */
    override fun openCalendar() {
        // The button is shown in the DOWNLOADING state and keeps its current progress, or 0 when
        // there is no view.
        updateDownloadButton(DownloadState.DOWNLOADING,
            (containerBinding?.progressButton?.getProgress() ?: 0).toFloat())
    }

    override fun closeScreen() {
        (parentFragment as? Listener)?.onWorkoutDayClosed()
    }

    override fun goBack() {
        // Back is left to the activity, which may leave this fragment or the whole screen.
        activity?.onBackPressed()
    }

    override fun refreshData() {
        // The same reload that onResume triggers.
        presenter.onResumeLoad()
    }

    override fun hideLoading() {
        containerBinding?.progress?.setGone()
    }

    override fun showMessage(message: String) {
        // requireContext throws when the fragment is detached, so this must only be called while
        // the fragment is attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** The day's media are ready and the button was tapped: the player opens for the date. */
    override fun showWarning(message: String) {
        startActivity(PlayerHostActivity.createIntent(requireContext(), message))
    }

    override fun hideKeyboard() {
        getBaseActivity()?.hideSoftKeyboard()
    }

    /**
     * The date text is shown as the presenter supplies it.
     */
    override fun showWorkoutDate(date: String) {
        containerBinding?.subtitleText?.text = date
    }

    override fun hideErrorView() {
        containerBinding?.noInternetLayout?.root?.setGone()
    }

    override fun showNotStarted() {
        // The progress view is hidden, and NOT_READY falls into the reset branch of
        // updateDownloadButton, which leaves an empty download button.
        hideLoading()
        updateDownloadButton(DownloadState.NOT_READY, 0f)
    }
}
