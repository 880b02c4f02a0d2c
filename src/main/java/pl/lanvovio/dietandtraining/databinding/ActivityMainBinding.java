package pl.lanvovio.dietandtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.binding.*;
import pl.lanvovio.dietandtraining.core.common.NonSwipeableViewPager;

/**
 * Binding type the screens name for activity_main.xml: the views of {@link pl.lanvovio.dietandtraining.binding.MainNavigationBinding}, also under the names the screens use.
 */
public abstract class ActivityMainBinding extends pl.lanvovio.dietandtraining.binding.MainNavigationBinding {

  /** The same view as {@link #fragmentContainer}. */
  @NonNull
  public final FragmentContainerView fcvContent;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AHBottomNavigation bottomNavigation
      , ConstraintLayout rootLayout
      , FragmentContainerView fragmentContainer
      , NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount, bottomNavigation, rootLayout, fragmentContainer, viewPager);
    this.fcvContent = fragmentContainer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
