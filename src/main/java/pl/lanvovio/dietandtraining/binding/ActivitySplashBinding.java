/*
 * Data-binding base for activity_splash that exposes no views of its own, only the root kept by
 * ViewDataBinding. The static methods inflate or bind that layout through DataBindingUtil and
 * return the concrete subclass as this type.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.dietaoxy.R;

/**
 * Views of activity_splash.xml that the screens read; FrameRootBinding fills them.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

  /**
   * No view fields: only the component, the root and the local field count are passed up.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    // Uses the default binding component and casts the result to this type.
    return (ActivitySplashBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}
