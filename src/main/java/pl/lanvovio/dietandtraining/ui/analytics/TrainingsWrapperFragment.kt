/*
 * Hosts the trainings tab's child screens in R.id.fl_container and swaps them with
 * replaceFragment, using the class name of each screen as its tag. A fresh instance attaches the
 * presenter so that it routes the tab, while a restored one only rebinds it. Loading shows a
 * progress view, and a failed load swaps it for a network error layout whose retry button reloads
 * through the presenter. The child screens call back through the listener interfaces, and a
 * program with a pregnancy restriction is held in restrictedProgram between the alert and its
 * confirmation.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import java.time.LocalDate
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.binding.ProgressContainerBinding
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.common.BaseFragment
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.ui.analytics.training.PregnancyStatus
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata
import pl.lanvovio.dietandtraining.ui.program.view.BaseProgramFragment
import pl.lanvovio.dietandtraining.ui.program.view.BaseProgramFragment.Companion.ProgramFragmentListener
import pl.lanvovio.dietandtraining.ui.program.view.ProgramDetailsFragment
import pl.lanvovio.dietandtraining.ui.programs.BaseProgramsFragment
import pl.lanvovio.dietandtraining.ui.programs.BaseProgramsFragment.Companion.ProgramsFragmentListener
import pl.lanvovio.dietandtraining.ui.programs.settings.pregnancy.ProgramSettingsPregnancyAlertFragment
import pl.lanvovio.dietandtraining.ui.programs.settings.pregnancy.ProgramSettingsPregnancyAlertFragment.Companion.ProgramSettingsPregnancyAlertFragmentListener
import pl.lanvovio.dietandtraining.ui.programsettings.ProgramSettingsFragment
import pl.lanvovio.dietandtraining.ui.programsettings.ProgramSettingsFragment.Companion.ProgramSettingsFragmentListener
import pl.lanvovio.dietandtraining.ui.recipe.di.detail.BaseWorkoutPlanFragment
import pl.lanvovio.dietandtraining.ui.recipe.di.detail.WorkoutPlanDatesFragment
import pl.lanvovio.dietandtraining.ui.z.programsfilter.results.ProgramsFilterResultsFragment
import pl.lanvovio.dietandtraining.ui.z.programsfilter.results.ProgramsFilterResultsFragment.Companion.ProgramListFragmentListener

/**
 * Host of the trainings tab: the presenter decides between the workout plan and the program list,
 * and the child screens (list, filter results, details, settings) call back through their
 * listeners, which this fragment implements.
 */
abstract class TrainingsWrapperFragment : BaseFragment<TrainingNavigation>(), TrainingNavigation,
    ProgramsFragmentListener, ProgramFragmentListener, ProgramSettingsFragmentListener,
    ProgramListFragmentListener, ProgramSettingsPregnancyAlertFragmentListener {

    @Inject
    lateinit var preferences: PreferencesStore

    @Inject
    lateinit var presenter: TrainingPresenter

    /**
     * Set in onCreateView and cleared in onDestroyView, so the safe calls in showRetry and
     * hideLoading do nothing once the view is gone.
     */
    private var binding: ProgressContainerBinding? = null

    /**
     * Backing field for getDialog and setDialog; it is only stored and handed back here.
     */
    private var progressDialog: MaterialDialog? = null

    /** A program with a pregnancy restriction waits here while its alert is shown. */
    private var restrictedProgram: TrainingProgramMetadata? = null

    companion object {
        /**
         * The host that is actually created is the TrainingDateFragment subclass.
         */
        fun newInstance(): TrainingsWrapperFragment = TrainingDateFragment()
    }

    abstract override fun onProgramSettingsFinished()

    /**
     * Both openProgram and isRetryEnabled use this container id to find the child screen currently
     * shown.
     */
    override fun getContainerId(): Int = R.id.fl_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, so presenter and preferences are set before onCreateView's
        // retry listener and onViewCreated use them.
        BaseApplication.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ProgressContainerBinding>(
            inflater, R.layout.fragment_trainings_wrapper, container, false)
        this.binding = binding
        // The error layout starts hidden and appears only through showRetry.
        binding.networkErrorLayout.root.setGone()
        binding.networkErrorLayout.retryButton.setOnClickListener {
            // Retry swaps back to the progress view and reloads the user; if that load fails again
            // with no stored user, showRetry brings the error layout back.
            binding.networkErrorLayout.root.setGone()
            binding.progressView.showView()
            presenter.loadData()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored fragment keeps its child screens; only a fresh one asks where to start.
        if (savedInstanceState == null) {
            attachPresenter(presenter)
        } else {
            setPresenter(presenter)
            hideLoading()
        }
    }

    override fun onDestroyView() {
        // The binding is released before super, which ends the view's lifetime.
        binding = null
        super.onDestroyView()
    }

    /** Opens the workout plan on the given day (calendar day, deep link); a plan already open moves to it. */
    fun openDate(date: LocalDate) {
        // This first asks for the plan screen, then looks it up by its tag. When a
        // WorkoutPlanDatesFragment is found, it gets the date in LocalDate's yyyy-MM-dd text form
        // and reloads; when it is not found, only the open call takes effect.
        openWorkoutPlanScreen(false, date)
        (childFragmentManager.findFragmentByTag(WorkoutPlanDatesFragment::class.java.name) as? BaseWorkoutPlanFragment)?.run {
            presenter.updateCurrentDate(date.toString())
            reloadWorkoutPlan()
        }
    }

    /** Routes a link's sub-screen (ScreenRoute): today's plan, else the program list forwarding to it. */
    fun routeSubScreen(subScreen: String, itemId: String?) {
        // Only the exact value "subscreen_today" opens today's plan; every other value, whatever
        // itemId is (null included), goes to the programs list pushed onto the back stack.
        if (subScreen == "subscreen_today") {
            openDate(LocalDate.now())
        } else {
            replaceFragment(BaseProgramsFragment.newInstanceForSubscreen(subScreen, itemId), true,
                BaseProgramsFragment::class.java.name)
        }
    }

    /** Opens the program list forwarding to the given subscreen. */
    fun openSubscreen(subscreen: String) {
        // Same as the non-today branch of routeSubScreen, but with no item id.
        replaceFragment(BaseProgramsFragment.newInstanceForSubscreen(subscreen, null), true,
            BaseProgramsFragment::class.java.name)
    }

    /** Back on the settings screen is the settings' own (Pricing without access); elsewhere it goes to the child back stack. */
    override fun isRetryEnabled() = when (val shown = childFragmentManager.findFragmentById(getContainerId())) {
        is ProgramSettingsFragment -> true.also { shown.onBackPressed() }
        else -> super<BaseFragment>.isRetryEnabled()
    }

    override fun getDialog(): MaterialDialog? = progressDialog

    override fun setDialog(dialog: MaterialDialog?) {
        progressDialog = dialog
    }

    override fun showWeek(weekNumber: Int) {
        // The host shows no week; the plan screen shows its own dates.
    }

    override fun showEmptyState() {
        // No empty-state view exists here; only the progress view is hidden.
        hideLoading()
    }

    override fun showExercise(wp: TrainingProgramMetadata) {
        openProgramDetails(wp)
    }

    override fun showRetry() {
        // Shows the error layout in place of the progress view; nothing happens once the view is
        // destroyed.
        binding?.let {
            it.progressView.setGone()
            it.networkErrorLayout.root.showView()
        }
    }

    override fun showDialog(title: String, message: String) {
        // With no attached context the dialog is skipped.
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun hideLoading() {
        binding?.progressView?.setGone()
    }

    /**
     * The list and the details screen share this callback: from the details screen it opens the
     * program's settings (after the pregnancy alert for a restricted program), from anywhere else
     * the program's details.
     */
    override fun openProgram(program: TrainingProgramMetadata) {
        if (childFragmentManager.findFragmentById(getContainerId()) is BaseProgramFragment) {
            if (program.restriction == PregnancyStatus.PREGNANCY) {
                // Kept so that onConfirmed knows which program to open; a second restricted
                // program opened before confirmation replaces the first.
                restrictedProgram = program
                replaceFragment(ProgramSettingsPregnancyAlertFragment.create(), true,
                    ProgramSettingsPregnancyAlertFragment::class.java.name)
            } else {
                openProgramSettings(program)
            }
        } else {
            openProgramDetails(program)
        }
    }

    /**
     * The list's selection always goes to details, unlike openProgram, whose target depends on the
     * screen shown.
     */
    override fun onProgramSelected(program: TrainingProgramMetadata) {
        openProgramDetails(program)
    }

    override fun onRefresh() {
        // Runs the same user load as the retry button, with the same routing and error handling.
        presenter.loadData()
    }

    override fun openFilters() {
        // The filters screen is only a placeholder (PlaceholderFragment has no layout yet).
    }

    /** The filter results read their programs from the shared programs view model. */
    override fun showFilteredPrograms(programs: List<TrainingProgramMetadata>, title: String) {
        replaceFragment(ProgramsFilterResultsFragment.newInstance(title), true,
            ProgramsFilterResultsFragment::class.java.name)
    }

    override fun onCloseRequested() {
        goBack()
    }

    /** The restriction was accepted: the alert gives way to the program's settings. */
    override fun onConfirmed() {
        // Returns when nothing is waiting, for example on a second confirmation. The field is
        // cleared before the screens change, so a repeated call cannot open the settings twice.
        val program = restrictedProgram ?: return
        restrictedProgram = null
        // The alert is left through goBack before the settings are pushed, so the settings screen
        // replaces it rather than stacking on it.
        goBack()
        openProgramSettings(program)
    }

    private fun openProgramSettings(program: TrainingProgramMetadata) {
        // Added with the back-stack flag and tagged by class name, like the details screen below.
        replaceFragment(ProgramSettingsFragment.newInstance(program), true,
            ProgramSettingsFragment::class.java.name)
    }

    private fun openProgramDetails(program: TrainingProgramMetadata) {
        replaceFragment(ProgramDetailsFragment.newInstance(program), true,
            ProgramDetailsFragment::class.java.name)
    }
}
