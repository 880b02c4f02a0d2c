/*
 * Stores the given ViewModelProvider factory in the fragment's viewModelFactory field, with no
 * other effect.
 */
package pl.lanvovio.dietandtraining.base;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactoryInjector  {
  public static void injectViewModelFactory(ViewModelFragment viewModelFragment,
      ViewModelProvider.Factory viewModelFactory) {
    viewModelFragment.viewModelFactory = viewModelFactory;
  }
}
