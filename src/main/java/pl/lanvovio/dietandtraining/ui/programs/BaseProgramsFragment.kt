/*
 * Shows the list of training programs and reacts to the load state of an activity-scoped
 * ProgramsViewModel. It toggles the progress and no-network views and hands each successful result
 * to the subclass through onCategoriesUpdated. The subclass can then call updateCategories, which
 * builds the adapter once and refreshes it after that. Arguments set by the companion factories
 * can ask for a follow-up subscreen. That request runs after the first successful load and is then
 * cleared. Navigation goes out through the parent fragment, which must implement
 * ProgramsFragmentListener.
 */
package pl.lanvovio.dietandtraining.ui.programs

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.base.viewbinding.fragmentViewBinding
import pl.lanvovio.dietandtraining.base.ViewModelFragment
import pl.lanvovio.dietandtraining.databinding.FragmentProgramsBinding
import pl.lanvovio.dietandtraining.ui.LoadState
import pl.lanvovio.dietandtraining.ui.programs.list.ProgramsAdapter
import pl.lanvovio.dietandtraining.ui.programs.list.ProgramsBasicAdapter
import pl.lanvovio.dietandtraining.ui.analytics.training.Difficulty
import pl.lanvovio.dietandtraining.ui.analytics.training.TrainingLocation
import pl.lanvovio.dietandtraining.ui.analytics.training.findLocationTag
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramCategory
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata
import pl.lanvovio.dietandtraining.ui.program.model.distinctPrograms
import pl.lanvovio.dietandtraining.ui.analytics.training.parseLocation
import pl.lanvovio.dietandtraining.ui.analytics.training.tagValue
import pl.lanvovio.dietandtraining.ui.z.programsfilter.ProgramsFilterView
import pl.lanvovio.dietandtraining.extensions.containsAllOf
import pl.lanvovio.dietandtraining.extensions.observeError
import pl.lanvovio.dietandtraining.extensions.observeValue
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.showView

abstract class BaseProgramsFragment : ViewModelFragment(),
    ProgramsAdapter.ProgramClickListener {

    /**
     * Bound lazily from the inflated layout, so it is only usable between onViewCreated and
     * onDestroyView.
     */
    protected val binding by fragmentViewBinding(FragmentProgramsBinding::bind)

    /**
     * Assigned in observeViewModel during onViewCreated. Every later use, including onResume,
     * depends on that having run first.
     */
    protected lateinit var viewModel: ProgramsViewModel
    /**
     * Assigned in onCreate from the parent fragment, before any view callback can use it.
     */
    protected lateinit var listener: ProgramsFragmentListener

    /**
     * Null means the next updateCategories call builds a new adapter. onDestroyView resets it, so
     * each new view gets a fresh adapter.
     */
    private var categoriesAdapter: ProgramsAdapter? = null

    companion object {
        /**
         * After programs load, handleForwardSubscreen looks up this id across all categories and
         * opens it as if it had been clicked.
         */
        fun newInstanceForProgram(programId: Int) = ProgramsFragment().apply {
            arguments = Bundle().apply {
                putInt("extra_program_id", programId)
                putBoolean("extra_back_button_visibility", false)
                putString("extra_forward_subscreen", "subscreen_program")
            }
        }

        /**
         * The subscreenId is read only by showFilteredResults, and only when forwardSubscreen is
         * "subscreen_results".
         */
        fun newInstanceForSubscreen(forwardSubscreen: String, subscreenId: String?) =
            ProgramsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("extra_back_button_visibility", false)
                    putString("extra_forward_subscreen", forwardSubscreen)
                    putString("subscreen_id", subscreenId)
                }
            }

        /**
         * No forward key is stored, so handleForwardSubscreen does nothing for fragments built
         * this way.
         */
        fun newInstance(backButtonVisible: Boolean) = ProgramsFragment().apply {
            arguments = Bundle().apply {
                putBoolean("extra_back_button_visibility", backButtonVisible)
            }
        }

        interface ProgramsFragmentListener {
            fun openProgram(program: TrainingProgramMetadata)

            fun onRefresh()

            fun openFilters()

            fun showFilteredPrograms(programs: List<TrainingProgramMetadata>, title: String)
        }
    }

    /**
     * Called on every SUCCESS state with the current categories and the active program id, or null
     * when there is no active program.
     */
    abstract fun onCategoriesUpdated(activeProgramId: Int?, categories: List<TrainingProgramCategory>)

    override fun layoutId(): Int = R.layout.fragment_programs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachListener()
    }

    /**
     * A missing parent fragment or one of the wrong type makes the cast fail, and the fragment
     * creation ends with a ClassCastException.
     */
    private fun attachListener() {
        try {
            listener = parentFragment as ProgramsFragmentListener
        } catch (e: Exception) {
            throw ClassCastException("$parentFragment must implement ProgramListFragmentListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must stay first, because it assigns viewModel, which reloadPrograms and the retry
        // button use.
        observeViewModel()
        setupRetryButton()
        setupToolbar()
        reloadPrograms()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume and requires the host activity to be an AppCompatActivity, otherwise
        // the cast throws.
        viewModel.openTrainingPlan(activity as AppCompatActivity)
    }

    protected open fun setupToolbar() {
        // If the toolbar already has menu items, the title and back icon are left as they are.
        if (binding.toolbarLayout.toolbar.menu.size() != 0) {
            return
        }

        binding.toolbarLayout.toolbarTitle.setText(R.string.title_trainings)

        // When the arguments or the key are missing, the value counts as false and the icon keeps
        // its layout visibility.
        arguments?.getBoolean("extra_back_button_visibility", false)?.let {
            if (it) {
                binding.toolbarLayout.toolbarIcon.showView()
                binding.toolbarLayout.toolbarIcon.setOnClickListener { activity?.onBackPressed() }
            }
        }
    }

    private fun observeViewModel() {
        // Scoped to the activity, so other fragments in the same activity share this instance.
        // activity!! throws if the fragment is detached.
        viewModel = ViewModelProviders.of(activity!!, viewModelFactory)[ProgramsViewModel::class.java]

        observeValue(viewModel.programsView, ::handleView)

        observeError(viewModel.failureLiveData, ::handleFailure)
    }

    private fun handleForwardSubscreen() {
        // After the clear below, the key is gone, so later SUCCESS updates skip this block.
        if (arguments != null && requireArguments().containsKey("extra_forward_subscreen")) {
            when (requireArguments().getString("extra_forward_subscreen")) {
                "subscreen_filters" ->
                    openFilters()

                "subscreen_program" ->
                    findProgramById(requireArguments().getInt("extra_program_id"))?.let {
                        // If no program has the id, nothing opens, but the arguments are still
                        // cleared.
                        onProgramClick(it)
                    }

                "subscreen_results" ->
                    showFilteredResults()
            }

            // The forward request is consumed, so it is not repeated on the next update
            requireArguments().clear()
        }
    }

    /**
     * Returns the first match when scanning categories in order, or null when nothing matches.
     */
    private fun findProgramById(id: Int): TrainingProgramMetadata? =
        viewModel.categories.flatMap { it.programs }.find { it.id == id }

    /**
     * Filters each category separately and joins the results, so a program listed in two
     * categories appears twice.
     */
    private fun filterPrograms(predicate: (TrainingProgramMetadata) -> Boolean) =
        viewModel.categories.map { it.programs.filter(predicate) }.flatten().toList()

    private fun reloadPrograms() {
        viewModel.loadPrograms()
        // Both calls run on each initial view and on every retry.
        viewModel.updateDetails()
    }

    private fun showNoNetwork() {
        TransitionManager.beginDelayedTransition(binding.rootLayout, Fade(Fade.IN))
        binding.noNetworkLayout.root.showView()
    }

    private fun handleActiveProgram(activeProgram: TrainingProgramMetadata?) {
        // A non-null program gets its click listeners wired and is shown. Null hides the
        // active-program panel.
        activeProgram?.let {
            setActiveProgramListeners(activeProgram)
            showActiveProgram()
        } ?: hideActiveProgram()
    }

    protected open fun showActiveProgram() = binding.clActiveProgram.showView()

    protected open fun hideActiveProgram() = binding.clActiveProgram.setGone()

    private fun hideProgress() {
        binding.viewProgress.setGone()
    }

    private fun showFilteredResults() {
        val subscreenId = requireArguments().getString("subscreen_id")

        // The duration buckets are split at whole numbers. An average of 45 falls in medium, 46 in
        // high and 29 in low, and a negative average matches none. An unknown id gives an empty
        // list.
        val programs = when (subscreenId) {
            "results_difficulty_easy" ->
                filterPrograms { it.difficulty == Difficulty.EASY }

            "results_difficulty_medium" ->
                filterPrograms { it.difficulty == Difficulty.MEDIUM }

            "results_difficulty_hard" ->
                filterPrograms { it.difficulty == Difficulty.HARD }

            "results_duration_high" ->
                filterPrograms { it.averageDuration >= 46 }

            "results_duration_medium" ->
                filterPrograms { it.averageDuration in 30..45 }

            "results_duration_low" ->
                filterPrograms { it.averageDuration in 0..29 }

            "results_location_gym" ->
                filterPrograms { it.findLocationTag()?.parseLocation() == TrainingLocation.GYM }

            "results_location_home" ->
                filterPrograms { it.findLocationTag()?.parseLocation() == TrainingLocation.HOME }

            "results_location_homegym" ->
                filterPrograms { it.findLocationTag()?.parseLocation() == TrainingLocation.HOME_GYM }

            else ->
                emptyList()
        }

        // Location results are titled with the tag value of the first program, so an empty result
        // gets an empty title. Every other subscreen gets the generic filtering title.
        val filteredGroupTitle = when (subscreenId) {
            "results_location_gym",
            "results_location_home",
            "results_location_homegym" ->
                programs.firstOrNull()?.findLocationTag()?.tagValue() ?: ""

            else ->
                getString(R.string.title_training_programs_filtering_results)
        }

        showPrograms(programs, filteredGroupTitle)
    }

    /**
     * A null view is ignored, and STANDBY leaves the screen unchanged.
     */
    private fun handleView(programsView: ProgramsView?) {
        programsView?.run {
            when (state) {
                LoadState.DOWNLOADING -> showLoading()

                LoadState.SUCCESS -> showSuccess(programsView)

                LoadState.ERROR -> {
                    showError()
                }

                LoadState.STANDBY -> {}
            }
        }
    }

    private fun showError() {
        hideProgress()
        showNoNetwork()
    }

    private fun showProgress() = binding.viewProgress.showView()

    private fun showLoading() {
        showProgress()
        hideNoNetwork()
    }

    private fun showSuccess(view: ProgramsView) {
        // With no categories the progress view stays up, but the active program and the forward
        // request are still processed.
        if (view.categories.isNotEmpty()) {
            hideProgress()
        }

        handleActiveProgram(view.activeProgram)

        onCategoriesUpdated(view.activeProgram?.id, view.categories)

        // Runs after the categories are handed over, so the lookups and filters see the data that
        // has just loaded.
        handleForwardSubscreen()
    }

    override fun onProgramClick(program: TrainingProgramMetadata) {
        // The view model is told first, then the parent fragment navigates. The host activity must
        // be an AppCompatActivity.
        viewModel.openProgramDetails(activity as AppCompatActivity, program.id)
        listener.openProgram(program)
    }

    private fun setupCategories(
        view: RecyclerView,
        categories: List<TrainingProgramCategory>,
        activeProgramId: Int?
    ) {
        // Duplicates are removed through distinctPrograms. The fragment is passed in as the click
        // target, and the active id marks the selected row.
        categoriesAdapter =
            ProgramsBasicAdapter(
                categories.distinctPrograms(),
                requireContext(),
                this,
                activeProgramId
            )

        view.layoutManager = LinearLayoutManager(view.context)
        view.adapter = categoriesAdapter
    }

    protected open fun setupRetryButton() = binding.noNetworkLayout.retryButton.setOnClickListener {
        reloadPrograms()
    }

    /**
     * Only runs when programDetails holds a ProgramsFilterView. A null value skips the update, and
     * a value of another type makes the cast throw.
     */
    private fun showPrograms(programs: List<TrainingProgramMetadata>, filteredGroupTitle: String) {
        (viewModel.programDetails.value as ProgramsFilterView?)?.let { details ->
            details.programs = programs.toList()
            // The !! relies on programsView already having a value. That holds on this path,
            // because it is only reached from the SUCCESS handler.
            details.activeProgramId = viewModel.programsView.value!!.activeProgram?.id
        }
        // The parent fragment is called even when the details update above was skipped.
        listener.showFilteredPrograms(programs, filteredGroupTitle)
    }

    private fun openFilters() = listener.openFilters()

    private fun hideNoNetwork() {
        TransitionManager.beginDelayedTransition(binding.rootLayout, Fade(Fade.OUT))
        binding.noNetworkLayout.root.setGone()
    }

    /**
     * The icon and the whole panel share the same action: open the details for this program, then
     * ask the parent fragment to refresh.
     */
    open fun setActiveProgramListeners(activeProgram: TrainingProgramMetadata) {
        binding.activeProgramIcon.setOnClickListener {
            viewModel.openProgramDetails(activity as AppCompatActivity, activeProgram.id)
            listener.onRefresh()
        }

        binding.clActiveProgram.setOnClickListener {
            viewModel.openProgramDetails(activity as AppCompatActivity, activeProgram.id)
            listener.onRefresh()
        }
    }

    /**
     * The selected id is updated on every call. The list is replaced and the whole adapter redrawn
     * only when containsAllOf reports false for the current programs against the new distinct
     * list.
     */
    protected fun updateCategories(activeProgramId: Int?, categories: List<TrainingProgramCategory>) {
        if (categoriesAdapter == null) {
            setupCategories(binding.rvCategories, categories, activeProgramId)
        } else {
            categoriesAdapter!!.selectedId = activeProgramId
            if (!categoriesAdapter!!.programs.containsAllOf(categories.distinctPrograms())) {
                categoriesAdapter!!.programs = categories.distinctPrograms()
                categoriesAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is cleared before the view goes away, so the old one is never reused on a
        // recreated RecyclerView.
        categoriesAdapter = null
        super.onDestroyView()
    }
}
