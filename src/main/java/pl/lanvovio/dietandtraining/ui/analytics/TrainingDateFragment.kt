/*
 * Hosts training screens as child fragments and switches between a programs screen and a workout
 * plan screen for a date. setSwipeEnabled replaces the content with a BaseProgramsFragment.
 * openWorkoutPlanScreen formats the date, clears the child back stack and, only when no fragment
 * tagged WorkoutPlanDatesFragment exists, adds a new workout plan fragment.
 * onProgramSettingsFinished leads into that same path.
 */
package pl.lanvovio.dietandtraining.ui.analytics

import androidx.fragment.app.FragmentManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter

import pl.lanvovio.dietandtraining.DateFormatType
import pl.lanvovio.dietandtraining.DietAppConfig
import pl.lanvovio.dietandtraining.ui.programs.BaseProgramsFragment
import pl.lanvovio.dietandtraining.ui.recipe.di.detail.BaseWorkoutPlanFragment
import pl.lanvovio.dietandtraining.ui.recipe.di.detail.WorkoutPlanDatesFragment

class TrainingDateFragment : TrainingsWrapperFragment() {
    override fun setSwipeEnabled(addToBackStack: Boolean) {
        // The flag goes both into the new fragment and into the back stack decision; the class
        // name serves as the tag.
        replaceFragment(
                BaseProgramsFragment.newInstance(
                addToBackStack), addToBackStack, BaseProgramsFragment::class.java.name)
    }

    override fun onProgramSettingsFinished() {
        // Uses the no-argument form declared outside this class, so the date and flag it passes
        // are decided there.
        openWorkoutPlanScreen()
    }

    override fun openWorkoutPlanScreen(addToBackStack: Boolean, date: LocalDate) {
        val pattern = DietAppConfig.datePattern(DateFormatType.DEFAULT)
        // DateTimeFormatter.ofPattern throws IllegalArgumentException if the configured pattern is
        // not a valid date pattern.
        val dateFormatted = date.format(DateTimeFormatter.ofPattern(pattern))
        // This tag lookup picks the branch: an existing plan screen means the stack is only
        // cleared and no new fragment is added.
        val fragment = childFragmentManager.findFragmentByTag(WorkoutPlanDatesFragment::class.java.name)
        if (fragment != null) {
            // Asynchronously pops every entry down to the bottom of the stack; dateFormatted is
            // not used on this branch.
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            // Pops one entry more than the reported count to empty the stack completely
            for (i in 0 until childFragmentManager.backStackEntryCount + 1) {
                // Immediate pops run synchronously, so the stack is cleared before addFragment
                // below runs.
                childFragmentManager.popBackStackImmediate()
            }
            // Added without a back stack entry and tagged with the WorkoutPlanDatesFragment name,
            // which the lookup above searches for on the next call.
            addFragment(
                    BaseWorkoutPlanFragment.newInstance(date = dateFormatted), false,
                    WorkoutPlanDatesFragment::class.java.name, true)
        }
    }
}
