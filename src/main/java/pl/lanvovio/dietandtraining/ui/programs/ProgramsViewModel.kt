/*
 * Holds the programs screen state and logs analytics for its navigation actions. At construction
 * it starts a program-completion check, and a true result marks the active program as outdated.
 * loadPrograms then fetches categories from the repository and publishes a ProgramsView, leaving
 * out the active program when it is outdated. The open methods compare a program id with the
 * stored activeProgram to tag analytics events, so their flags depend on an earlier successful
 * load.
 */
package pl.lanvovio.dietandtraining.ui.programs

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker
import pl.lanvovio.dietandtraining.base.BaseViewModel
import pl.lanvovio.dietandtraining.domain.UseCase
import pl.lanvovio.dietandtraining.mapping.TrainingRepository
import pl.lanvovio.dietandtraining.ui.LoadState
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramCategory
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata
import pl.lanvovio.dietandtraining.ui.analytics.CategoryTypeEvent
import pl.lanvovio.dietandtraining.ui.analytics.ProgramWorkoutScreen
import pl.lanvovio.dietandtraining.ui.analytics.TrainingFilterAction
import pl.lanvovio.dietandtraining.ui.analytics.TrainingMainEmpty
import pl.lanvovio.dietandtraining.ui.analytics.TrainingStartEmpty
import pl.lanvovio.dietandtraining.ui.training.programs.filter.ProgramFiltersModel
import pl.lanvovio.dietandtraining.ui.z.programsfilter.ProgramsFilterView
import pl.lanvovio.dietandtraining.usecase.training.TrainingCompletionUseCase

class ProgramsViewModel(private val trainingsDataService: TrainingRepository,
                        private val analyticManager: AnalyticsTracker,
                        checkIfTrainingProgramEnded: TrainingCompletionUseCase) : BaseViewModel() {

  private var activeProgram: TrainingProgramMetadata? = null
  /**
   * Set only when the completion check emits true and never reset; read by loadPrograms.
   */
  private var programOutdated: Boolean = false
  val programsView = MutableLiveData(ProgramsView())
  var categories: List<TrainingProgramCategory> = listOf()
  val programDetails = MutableLiveData(ProgramsFilterView())


  init {
    addDisposable(
            checkIfTrainingProgramEnded.execute(UseCase.Params())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                      // This applies only if it arrives before a load callback; a load that
                      // finished earlier keeps showing the active program.
                      if (it) {
                        programOutdated = true
                      }
                    }, {
                      // The completion check failed; the program is kept as it is.
                    }))
  }

  fun updateDetails() {
    // Empties the current selection object in place before fresh models replace both sets;
    // assigning value again notifies observers even though the same view object is reused.
    programDetails.value!!.selectedFilters.clear()
    programDetails.value = programDetails.value?.apply {
      selectedFilters = ProgramFiltersModel()
      unavailableFilters = ProgramFiltersModel()
    }
  }

  fun loadPrograms() {
    // Resets to an empty DOWNLOADING view; a null result later leaves this state unchanged.
    programsView.value = ProgramsView(state = LoadState.DOWNLOADING)
    trainingsDataService.loadPrograms(
            { result ->
              result?.let {
                categories = it.categories
                activeProgram = if (!programOutdated) {
                  it.activeProgram
                } else {
                  null
                }
                programsView.value = ProgramsView(activeProgram,
                        categories,
                        categories.flatMap { it.programs }.distinctBy { it.id },
                        LoadState.SUCCESS)
              }
            },
            {
              programsView.value = ProgramsView(state = LoadState.ERROR)
            })
  }

  fun openProgramInfo(activity: AppCompatActivity, id: String) {
    val event = CategoryTypeEvent(id)
    analyticManager.logEvent(activity, event, event.toBundle())
  }

  fun openPrograms(activity: AppCompatActivity) {
    analyticManager.logEvent(activity, TrainingStartEmpty)
  }

  fun openProgramDetails(activity: AppCompatActivity, programId: Int) {
    // False whenever no active program is loaded or it was dropped as outdated.
    val action = TrainingFilterAction(programId, activeProgram?.id == (programId))
    analyticManager.logEvent(activity, action, action.toBundle())
  }

  fun openTrainingPlan(activity: AppCompatActivity) {
    analyticManager.logEvent(activity, TrainingMainEmpty)
  }

  fun openProgramWorkout(activity: AppCompatActivity, programId: Int) {
    val event = ProgramWorkoutScreen(programId, activeProgram?.id == (programId))
    analyticManager.logEvent(activity, event, event.toBundle())
  }

}
