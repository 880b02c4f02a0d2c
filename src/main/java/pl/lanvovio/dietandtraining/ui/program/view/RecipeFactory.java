/*
 * Builds a new ProgramDetailsPresenter from three ready dependencies on each call. The analytics
 * field is not set here; RecipeMembersInjector.injectPlan can assign it afterwards.
 */
package pl.lanvovio.dietandtraining.ui.program.view;

import pl.lanvovio.dietandtraining.core.PreferencesStore;
import pl.lanvovio.dietandtraining.core.session.SessionStorage;
import pl.lanvovio.dietandtraining.mapping.TrainingRepository;

public final class RecipeFactory {

  public static ProgramDetailsPresenter create(
          TrainingRepository dataManager,
          PreferencesStore appSettings,
          SessionStorage sessionStorage) {

    return new ProgramDetailsPresenter(dataManager,
            appSettings,
            sessionStorage);
  }
}
