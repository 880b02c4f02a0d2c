/*
 * Sets the analyticsManager field on a ProgramDetailsPresenter that is already built, a dependency
 * that RecipeFactory's constructor call does not supply.
 */
package pl.lanvovio.dietandtraining.ui.program.view;

import pl.lanvovio.dietandtraining.analytics.AnalyticsTracker;

public final class RecipeMembersInjector {

    public static void injectPlan(final ProgramDetailsPresenter instance,
                                  AnalyticsTracker analyticsManager) {

        instance.analyticsManager = analyticsManager;
    }
}
