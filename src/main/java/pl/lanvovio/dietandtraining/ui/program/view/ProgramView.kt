/*
 * Contract the presenter uses to drive the program screen, which also shows dialogs through
 * DialogView.
 */
package pl.lanvovio.dietandtraining.ui.program.view

import pl.lanvovio.dietandtraining.base.DialogView
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingProgramDetails

interface ProgramView : MvpView, DialogView {

    /**
     * title is a string resource id.
     */
    fun showTitle(title: Int)

    fun showEmptyState()

    fun refresh()

    fun showError()

    fun onProgramSelected(metadata: TrainingProgramMetadata)

    fun showTrainingDay(day: TrainingProgramDetails, program: TrainingProgramMetadata)

    fun openAnnouncement(programId: Int)
}
