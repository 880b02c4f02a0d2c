/*
 * Applies the pregnancy restriction through the training repository. On success the view is told
 * to proceed and then to hide progress, and on error it only hides progress.
 */
package pl.lanvovio.dietandtraining.ui.programs.settings.pregnancy

import javax.inject.Inject
import pl.lanvovio.dietandtraining.base.BasePresenter
import pl.lanvovio.dietandtraining.mapping.TrainingRepository
import pl.lanvovio.dietandtraining.ui.analytics.training.PregnancyStatus

class ProgramSettingsPregnancyAlertPresenter @Inject constructor(
    private val trainingsDataService: TrainingRepository
) : BasePresenter<ProgramSettingsPregnancyView>() {
    
    fun applyRestriction(restriction: PregnancyStatus) {
        // The view is looked up again when each callback runs, so the result is dropped if no view
        // is attached by then.
        trainingsDataService.acceptRestriction(restriction,
            onComplete = {
                view?.proceed()
                view?.hideProgress()
            },
            onError = {
                view?.hideProgress()
            })
    }
}
