/*
 * Declares no members of its own beyond those inherited from PlanView.
 */
package pl.lanvovio.dietandtraining.ui.planview

interface WorkoutDayView: PlanView {
}
