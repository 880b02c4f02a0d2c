/*
 * Dagger factory that builds a new ErrorMessageMapper on each get call, asking the provider for
 * Gson each time; newInstance builds one directly from a given Gson.
 */
package pl.lanvovio.dietandtraining.data.exceptions;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ErrorMessageMapper_Factory implements Factory<ErrorMessageMapper> {
  private final Provider<Gson> gsonProvider;

  public ErrorMessageMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ErrorMessageMapper get() {
    return newInstance(gsonProvider.get());
  }

  public static ErrorMessageMapper_Factory create(Provider<Gson> gsonProvider) {
    return new ErrorMessageMapper_Factory(gsonProvider);
  }

  public static ErrorMessageMapper newInstance(Gson gson) {
    return new ErrorMessageMapper(gson);
  }
}
