/*
 * Holds the chosen program between setProgram and startProgram. It loads that program's details
 * through TrainingRepository, with progress shown around the call, and on selection decides
 * whether an announcement must come first. setProgram must be called before startProgram, or the
 * view only gets the empty state.
 */
package pl.lanvovio.dietandtraining.ui.program.view

import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.session.SessionStorage
import pl.lanvovio.dietandtraining.mapping.TrainingRepository
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata

/**
 * Loads a program's details (description, example days). Starting a program while another one is
 * active first shows the change announcement; otherwise it goes straight on to the settings.
 */
class ProgramDetailsPresenter @Inject constructor(
    private val dataManager: TrainingRepository,
    private val appSettings: PreferencesStore,
    private val sessionStorage: SessionStorage
) : BasePresenter<ProgramView>() {

    /** Set by RecipeMembersInjector; the constructor does not receive it. */
    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    /**
     * Null until setProgram runs. startProgram copies it into a local once, so both callbacks use
     * the same program.
     */
    private var program: TrainingProgramMetadata? = null

    fun setProgram(program: TrainingProgramMetadata) {
        this.program = program
    }

    fun updateStartButton() {
        // The shown title is the same for every program.
        view?.showTitle(R.string.trainings_choosing_program)
    }

    /** Loads the details of the program given by setProgram. */
    fun startProgram() {
        val program = program ?: run {
            view?.showEmptyState()
            return
        }
        view?.showProgressDialog()
        // Both callbacks hide the progress before showing the outcome, so it never stays up after
        // either answer.
        dataManager.loadProgramDetails(program.id, { details ->
            view?.hideProgressDialog()
            view?.showTrainingDay(details, program)
        }, {
            view?.hideProgressDialog()
            view?.showError()
        })
    }

    fun onProgramSelected(program: TrainingProgramMetadata) {
        val activeProgramId = sessionStorage.user?.workout?.programId
        // With no active program, or with the same one, the flow goes straight on. For example,
        // active 4 with chosen 7 opens the announcement for 7, while active 7 with chosen 7 goes
        // straight to the view.
        if (activeProgramId != null && activeProgramId != program.id) {
            view?.openAnnouncement(program.id)
        } else {
            view?.onProgramSelected(program)
        }
    }
}
