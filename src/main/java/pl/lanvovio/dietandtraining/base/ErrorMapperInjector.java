/*
 * Assigns the given ErrorMessageMapper to the presenter's errorCodeHelper field and does nothing
 * else, so the mapper can be supplied after the presenter is built.
 */
package pl.lanvovio.dietandtraining.base;

import pl.lanvovio.dietandtraining.data.exceptions.ErrorMessageMapper;

public final class ErrorMapperInjector<V extends MvpView>  {
  public static <V extends MvpView> void injectErrorMapper(BasePresenter<V> basePresenter,
      ErrorMessageMapper errorMessageMapper) {
    basePresenter.errorCodeHelper = errorMessageMapper;
  }
}
