/*
 * Supplies an AppEventsLogger by passing the Context from its provider to
 * FacebookModule.provideFacebookLogger. Each create() call builds a new factory because the
 * factory holds that provider. Each get() fetches the Context again before calling the module.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FacebookSdkFactory implements Factory<AppEventsLogger> {
  private final Provider<Context> contextProvider;

  public FacebookSdkFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    return proxyProvideFacebookLogger(contextProvider.get());
  }

  public static FacebookSdkFactory create(Provider<Context> contextProvider) {
    return new FacebookSdkFactory(contextProvider);
  }

  public static AppEventsLogger proxyProvideFacebookLogger(Context context) {
    return Preconditions.checkNotNullFromProvides(FacebookModule.provideFacebookLogger(context));
  }
}
