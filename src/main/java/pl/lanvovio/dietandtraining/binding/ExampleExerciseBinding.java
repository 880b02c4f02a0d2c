/*
 * Holds the views of an example exercise item and the item it shows: its content layout, two
 * cards, a check mark, images, three text views and a hover overlay. setItem is only declared here
 * and is implemented by the concrete binding. The static methods inflate or bind
 * item_example_exercise through DataBindingUtil and return that concrete instance as this type.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.analytics.training.model.example.ExampleTrainingExercise;

/**
 * Views of item_example_exercise.xml that the screens read; ExerciseItemBinding fills them.
 */
public abstract class ExampleExerciseBinding extends ViewDataBinding {

  /**
   * Protected so the concrete binding can reach it; null until an item is set.
   */
  @Nullable
  protected ExampleTrainingExercise mItem;

  @NonNull
  public final ConstraintLayout clExerciseContent;

  @NonNull
  public final CardView cvExampleExercise;

  @NonNull
  public final CardView cvExerciseCover;

  @NonNull
  public final ImageView ivCheckMark;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView ivShowPreviews;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View viewImageHover;

  /** The same view as {@link #cvExampleExercise}. */
  @NonNull
  public final CardView cardOne;

  protected ExampleExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clExerciseContent
      , CardView cvExampleExercise
      , CardView cvExerciseCover
      , ImageView ivCheckMark
      , ImageView imageTwo
      , ImageView ivShowPreviews
      , TextView titleTwo
      , TextView titleOne
      , TextView subtitle
      , View viewImageHover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExerciseContent = clExerciseContent;
    this.cvExampleExercise = cvExampleExercise;
    this.cvExerciseCover = cvExerciseCover;
    this.ivCheckMark = ivCheckMark;
    this.imageTwo = imageTwo;
    this.ivShowPreviews = ivShowPreviews;
    this.titleTwo = titleTwo;
    this.titleOne = titleOne;
    this.subtitle = subtitle;
    this.viewImageHover = viewImageHover;
    // cardOne is not a separate view: both fields point at the object passed as cvExampleExercise,
    // so changes through either affect the same card.
    this.cardOne = cvExampleExercise;
  }

  /**
   * Abstract because this class only holds view references; the concrete binding decides how the
   * item reaches the views.
   */
  public abstract void setItem(@Nullable ExampleTrainingExercise item);

  @NonNull
  public static ExampleExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the generated subclass for item_example_exercise; passing a parent with attachToRoot
    // false gives the root that parent's layout parameters without adding it.
    return DataBindingUtil.inflate(inflater, R.layout.item_example_exercise, root, attachToRoot);
  }

  @NonNull
  public static ExampleExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_example_exercise, null, false);
  }

  @NonNull
  public static ExampleExerciseBinding bind(@NonNull View view) {
    return (ExampleExerciseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_example_exercise);
  }
}
