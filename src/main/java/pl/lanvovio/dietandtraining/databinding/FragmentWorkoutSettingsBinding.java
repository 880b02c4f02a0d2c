/*
 * Extends ExerciseDetailsBinding with nine final fields that reuse the views handed to the
 * superclass, letting screens address them by either name. Construction passes all ten views up,
 * then stores the aliases, so each alias and its superclass field are the same object. inflate and
 * bind fix the layout to R.layout.fragment_workout_settings and go through DataBindingUtil, which
 * builds the concrete subclass of this abstract class.
 */
package pl.lanvovio.dietandtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.binding.*;
import pl.lanvovio.dietandtraining.ui.plan.model.MealPlan;

/**
 * Binding type the screens name for fragment_workout_settings.xml: the views of {@link pl.lanvovio.dietandtraining.binding.ExerciseDetailsBinding}, also under the names the screens use.
 */
public abstract class FragmentWorkoutSettingsBinding extends pl.lanvovio.dietandtraining.binding.ExerciseDetailsBinding {

  /** The same view as {@link #saveButton}. */
  @NonNull
  public final MaterialButton btSaveChanges;

  /** The same view as {@link #closeButton}. */
  @NonNull
  public final ImageButton btnResetData;

  /** The same view as {@link #bottomBar}. */
  @NonNull
  public final SwitchSettingsBinding container;

  /** The same view as {@link #dividerView}. */
  @NonNull
  public final View dividerResetData;

  /** The same view as {@link #contentFrame}. */
  @NonNull
  public final FrameLayout flFooter;

  /** The same view as {@link #scrollView}. */
  @NonNull
  public final NestedScrollView nsvRoot;

  /** The same view as {@link #toolbar}. */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /** The same view as {@link #titleView}. */
  @NonNull
  public final MaterialTextView tvResetAppData;

  /** The same view as {@link #subtitleView}. */
  @NonNull
  public final MaterialTextView tvResetData;

  /**
   * contentLayout is the only view passed up without an alias in this class.
   */
  protected FragmentWorkoutSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialButton saveButton
      , ImageButton closeButton
      , SwitchSettingsBinding bottomBar
      , View dividerView
      , FrameLayout contentFrame
      , LinearLayout contentLayout
      , NestedScrollView scrollView
      , ToolbarBinding toolbar
      , MaterialTextView titleView
      , MaterialTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount, saveButton, closeButton, bottomBar, dividerView, contentFrame, contentLayout, scrollView, toolbar, titleView, subtitleView);
    this.btSaveChanges = saveButton;
    this.btnResetData = closeButton;
    // container is a SwitchSettingsBinding taken from bottomBar, a nested binding object rather
    // than a View, so its views are reached through it.
    this.container = bottomBar;
    this.dividerResetData = dividerView;
    this.flFooter = contentFrame;
    this.nsvRoot = scrollView;
    // toolbarLayout is also a nested ToolbarBinding; its views are not fields of this binding
    // itself.
    this.toolbarLayout = toolbar;
    this.tvResetAppData = titleView;
    this.tvResetData = subtitleView;
  }

  /**
   * When root is given but attachToRoot is false, root only supplies layout params and the caller
   * adds the view later.
   */
  @NonNull
  public static FragmentWorkoutSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_workout_settings, root, attachToRoot);
  }

  @NonNull
  public static FragmentWorkoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_workout_settings, null, false);
  }

  /**
   * The view must have been inflated from fragment_workout_settings; the layout id passed here
   * decides which binding class is built, and the result is then cast to this type.
   */
  @NonNull
  public static FragmentWorkoutSettingsBinding bind(@NonNull View view) {
    return (FragmentWorkoutSettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_workout_settings);
  }
}
