/*
 * Assigns a MainPresenter straight into a BaseMainActivity's presenter field.
 */
package pl.lanvovio.dietandtraining.ui.main;

public final class MainMembersInjector {
  public static void injectPresenter(BaseMainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }
}
