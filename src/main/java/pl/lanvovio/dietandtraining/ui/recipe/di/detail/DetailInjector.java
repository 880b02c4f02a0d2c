/*
 * Sets the presenter field of a BaseWorkoutPlanFragment to the given WorkoutPlanPresenter,
 * overwriting any earlier one.
 */
package pl.lanvovio.dietandtraining.ui.recipe.di.detail;

public final class DetailInjector {

    public static void injectPresenter(final BaseWorkoutPlanFragment recipeFragment,
                                       final WorkoutPlanPresenter workoutPlanPresenter) {
        recipeFragment.presenter = workoutPlanPresenter;
    }
}
