/*
 * Shows training programs taken from the activity-scoped ProgramsViewModel's programDetails and
 * reports taps to the parent fragment. onCreate injects dependencies and resolves the parent as
 * listener before any view exists. onViewCreated then binds the view model, fills the toolbar and
 * wires the back icon. Each non-null ProgramsFilterView that arrives triggers a view model open
 * call, then creates the ProgramsBasicAdapter or refreshes it in place.
 */
package pl.lanvovio.dietandtraining.ui.z.programsfilter.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.ViewModelFragment
import pl.lanvovio.dietandtraining.binding.RecyclerToolbarBinding
import pl.lanvovio.dietandtraining.extensions.observeError
import pl.lanvovio.dietandtraining.extensions.observeValue
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata
import pl.lanvovio.dietandtraining.ui.programs.ProgramsViewModel
import pl.lanvovio.dietandtraining.ui.programs.list.ProgramsAdapter
import pl.lanvovio.dietandtraining.ui.programs.list.ProgramsBasicAdapter
import pl.lanvovio.dietandtraining.ui.analytics.training.findLocationTag
import pl.lanvovio.dietandtraining.ui.analytics.training.parseLocation
import pl.lanvovio.dietandtraining.ui.z.programsfilter.ProgramsFilterView

class ProgramsFilterResultsFragment : ViewModelFragment(), ProgramsAdapter.ProgramClickListener {

    companion object {
        private const val ARG_SCREEN_TITLE = "arg_screen_title"

        /**
         * The title is optional and may be stored as null. Whether it is present later decides the
         * toolbar text and which view model open call runs.
         */
        fun newInstance(screenTitle: String?): ProgramsFilterResultsFragment {
            val fragment = ProgramsFilterResultsFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_SCREEN_TITLE, screenTitle)
            }
            return fragment
        }

        /**
         * Listener interface for program fragment
         */
        interface ProgramListFragmentListener {

            fun onProgramSelected(program: TrainingProgramMetadata)
        }
    }

    /**
     * View model
     */
    private lateinit var viewModel: ProgramsViewModel

    /**
     * Listener
     */
    private lateinit var listener: ProgramListFragmentListener

    /**
     * List adapter
     */
    private var adapter: ProgramsBasicAdapter? = null

    private var binding: RecyclerToolbarBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs here, before any view callback, so injected members are ready when
        // bindViewModel runs in onViewCreated.
        BaseApplication.appComponent.inject(this)
        attachListener()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, parent, savedInstanceState)

        // The binding lives only between onCreateView and onDestroyView. Later uses go through ?.
        // so they do nothing once the view is gone.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), parent, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view hierarchy is released here, but the adapter field is kept and reused if the
        // view is created again.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViewModel()
        setupToolbar()
        setupBackButton()
    }

    /**
     * Listener callback
     */
    override fun onProgramClick(program: TrainingProgramMetadata) {
        // The view model open call happens before the parent listener is notified.
        viewModel.openProgramWorkout(activity as AppCompatActivity, program.id)
        listener.onProgramSelected(program)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_programs_filter_results
    }

    /**
     * Attach listener
     */
    private fun attachListener() {
        // With no parent fragment this fails during onCreate, so a host activity is never used as
        // the listener.
        val parent = parentFragment ?: kotlin.run {
            throw ClassCastException("$parentFragment must implement ProgramListFragmentListener")
        }

        // A failed cast is rethrown as ClassCastException with the same message as the
        // missing-parent case.
        try {
            listener = parent as ProgramListFragmentListener
        } catch (e: Exception) {
            throw ClassCastException("$parentFragment must implement ProgramListFragmentListener")
        }
    }

    /**
     * Bind to model
     */
    private fun bindViewModel() {
        // Scoping to the activity shares this view model's state, including programDetails, with
        // other users of ProgramsViewModel in the same activity.
        viewModel = ViewModelProviders.of(activity!!, viewModelFactory)
                .get(ProgramsViewModel::class.java)

        observeValue(viewModel.programDetails) { this.handleView(it) }
        observeError(viewModel.failureLiveData) { this.handleFailure(it) }
    }

    /**
     * Back button feature
     */
    private fun setupBackButton() {
        binding?.toolbarBinding?.toolbarIcon?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Setup toolbar view
     */
    private fun setupToolbar() {
        val toolbar = binding?.toolbarBinding ?: return
        // Falls back to the string resource when no title argument was given.
        toolbar.titleView.text = arguments?.getString(ARG_SCREEN_TITLE)
                ?: getString(R.string.title_training_programs_filtering_results)
        toolbar.setBackEnabled(false)
        toolbar.toolbarIcon.showView()
    }

    /**
     * Handle view state changes
     */
    private fun handleView(view: ProgramsFilterView?) {
        // A null state is ignored and the current list stays as it is.
        view?.let {
            showPrograms(view.programs, view.activeProgramId)
        }
    }

    private fun showPrograms(programs: List<TrainingProgramMetadata>, activeProgramId: Int?) {
        // Runs on every state update, not only the first. With a title argument, the first
        // program's location tag is parsed and its id is passed on. When programs is empty,
        // firstOrNull() is null and the call receives "".
        if (arguments?.getString(ARG_SCREEN_TITLE) != null) {
            viewModel.openProgramInfo((activity as AppCompatActivity),
                programs.firstOrNull()?.findLocationTag()?.parseLocation()?.id ?: ""
            )
        } else {
            viewModel.openPrograms(activity as AppCompatActivity)
        }
        // The adapter is built once from the first list and then updated in place.
        // notifyDataSetChanged redraws every row because no diff is computed.
        if (adapter == null) {
            adapter = ProgramsBasicAdapter(programs, requireContext(), this, activeProgramId)
        } else {
            adapter?.run {
                this.selectedId = activeProgramId
                this.programs = programs
                notifyDataSetChanged()
            }
        }

        // Reassigning the kept adapter here also attaches it to a newly created RecyclerView after
        // the view is recreated.
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ProgramsFilterResultsFragment.adapter
        }
    }
}
