/*
 * Supplies a Facebook CallbackManager from FacebookModule.provideFacebookEvents, which needs no
 * inputs. With no state to hold, the factory is one shared instance that create() returns from a
 * lazy holder class, while each get() still calls the module method.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import com.facebook.CallbackManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookCallbackManagerFactory implements Factory<CallbackManager> {
  @Override
  public CallbackManager get() {
    return proxyProvideFacebookEvents();
  }

  public static FacebookCallbackManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallbackManager proxyProvideFacebookEvents() {
    return Preconditions.checkNotNullFromProvides(FacebookModule.provideFacebookEvents());
  }

  private static final class InstanceHolder {
    private static final FacebookCallbackManagerFactory INSTANCE = new FacebookCallbackManagerFactory();
  }
}
