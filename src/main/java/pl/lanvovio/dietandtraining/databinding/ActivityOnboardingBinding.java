/*
 * Exposes the views inflated from activity_onboarding under a second set of field names. The
 * constructor passes every view to the superclass in its parameter order and then copies three of
 * them into final fields. As a result, buttonBack, buttonNext and viewPager are the very same
 * objects as backButton, nextButton and waterPager. Screens get an instance through inflate or
 * bind rather than the protected constructor.
 */
package pl.lanvovio.dietandtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.binding.*;

/**
 * Binding type the screens name for activity_onboarding.xml: the views of {@link pl.lanvovio.dietandtraining.binding.ViewPagerScreenBinding}, also under the names the screens use.
 */
public abstract class ActivityOnboardingBinding extends pl.lanvovio.dietandtraining.binding.ViewPagerScreenBinding {

  /** The same view as {@link #backButton}. */
  @NonNull
  public final android.widget.ImageButton buttonBack;

  /** The same view as {@link #nextButton}. */
  @NonNull
  public final android.widget.ImageView buttonNext;

  /** The same view as {@link #waterPager}. */
  @NonNull
  public final pl.lanvovio.dietandtraining.core.common.NonSwipeableViewPager viewPager;

  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageButton backButton
      , android.widget.ImageView nextButton
      , android.widget.TextView pageCounter
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , android.widget.ImageView toolbarBackground
      , android.widget.TextView toolbarTitle
      , pl.lanvovio.dietandtraining.core.common.NonSwipeableViewPager waterPager) {
    // Java requires the super call first, so the aliases are set only after it returns. The
    // argument order must follow the superclass signature exactly: pageCounter and toolbarTitle
    // are both TextViews, so swapping them would compile and misroute both fields.
    super(_bindingComponent, _root, _localFieldCount, backButton, nextButton, pageCounter, rootLayout, toolbarBackground, toolbarTitle, waterPager);
    this.buttonBack = backButton;
    this.buttonNext = nextButton;
    this.viewPager = waterPager;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once. With false, root only
    // supplies layout params and the caller attaches getRoot() itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_onboarding, root, attachToRoot);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the caller must add getRoot() to a container itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_onboarding, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_onboarding. The cast throws
    // ClassCastException if the returned binding is of another class.
    return (ActivityOnboardingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_onboarding);
  }
}
