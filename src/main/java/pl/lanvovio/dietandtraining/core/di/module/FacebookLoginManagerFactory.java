/*
 * Supplies the Facebook LoginManager through FacebookModule.provideFacebookLoginManager, which
 * takes no arguments. create() always returns the one factory held in the holder class. get() and
 * the static proxy both end in the same null check, which throws if the module yields null.
 */
package pl.lanvovio.dietandtraining.core.di.module;

import com.facebook.login.LoginManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FacebookLoginManagerFactory implements Factory<LoginManager> {
  @Override
  public LoginManager get() {
    return proxyProvideFacebookLoginManager();
  }

  public static FacebookLoginManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginManager proxyProvideFacebookLoginManager() {
    return Preconditions.checkNotNullFromProvides(FacebookModule.provideFacebookLoginManager());
  }

  private static final class InstanceHolder {
    private static final FacebookLoginManagerFactory INSTANCE = new FacebookLoginManagerFactory();
  }
}
