/*
 * Shows the selected day in the plan screen. Each showWorkoutDay call records the date, marks it
 * in the strip and replaces the day container with a new day fragment.
 */
package pl.lanvovio.dietandtraining.ui.recipe.di.detail

import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.ui.announcement.ProgramEndAnnouncementAction
import pl.lanvovio.dietandtraining.ui.announcement.container.AnnouncementActivity
import pl.lanvovio.dietandtraining.ui.planview.BaseWorkoutFragment

/**
 * The workout plan of the trainings tab. The selected day is kept in the arguments, so a
 * recreated screen opens on it again.
 */
class WorkoutPlanDatesFragment : BaseWorkoutPlanFragment() {

    override fun showWorkoutDay(date: String) {
        arguments?.putString(EXTRA_DATE, date)
        selectDate(date)
        // commitAllowingStateLoss lets the swap run even when the presenter answers after the
        // state was saved, where commit would throw.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_workout_day, BaseWorkoutFragment.newInstance(date))
            .commitAllowingStateLoss()
    }

    override fun refreshWorkoutDetails() {
        presenter.onRefresh()
    }

    override fun showProgramFinished(programId: Int) {
        startActivity(AnnouncementActivity.createIntent(requireContext(), ProgramEndAnnouncementAction(programId)))
    }
}
