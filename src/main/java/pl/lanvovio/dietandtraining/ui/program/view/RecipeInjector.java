/*
 * Sets the presenter field of a BaseProgramFragment, replacing any earlier value.
 */
package pl.lanvovio.dietandtraining.ui.program.view;

public final class RecipeInjector {

    public static void injectRecipe(final BaseProgramFragment f,
                                    final ProgramDetailsPresenter presenter) {

        f.presenter = presenter;
    }
}
