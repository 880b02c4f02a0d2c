/*
 * Shows the plan fragment for today in a plain activity and checks both halves: the date list's
 * adapter, and the day fragment the plan nests in fl_workout_day with today's date as its
 * argument.
 */
package pl.lanvovio.dietandtraining.ui.workouts

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.ui.dateselect.DateAdapter
import pl.lanvovio.dietandtraining.ui.planview.BaseWorkoutFragment
import pl.lanvovio.dietandtraining.ui.recipe.di.detail.BaseWorkoutPlanFragment

/** The plan by date lists the program's dates and shows the day of the selected date. */
@RunWith(RobolectricTestRunner::class)
class WorkoutPlanTest {

    @Test
    fun thePlanShowsTheDatesAndTheDayOfTheSelectedDate() {
        val backend = Workouts.userWithProgram()
        try {
            val plan = BaseWorkoutPlanFragment.newInstance(Workouts.today)
            Workouts.show(plan)
            // The first RecyclerView in layout order is taken as the date list; its dates are
            // nullable, hence the safe call.
            val dates = (Workouts.views<RecyclerView>(plan.requireView()).first().adapter as DateAdapter).getDates()
            assertTrue(dates.any { it?.originalDate == Workouts.today })
            // The cast fails if that container holds anything but a BaseWorkoutFragment.
            val day = plan.childFragmentManager.findFragmentById(R.id.fl_workout_day) as BaseWorkoutFragment
            assertEquals(Workouts.today, day.requireArguments().getString(BaseWorkoutFragment.EXTRA_DATE))
            assertTrue(Workouts.texts(day.requireView()).contains("Fresh start"))
        } finally {
            backend.stop()
        }
    }
}
