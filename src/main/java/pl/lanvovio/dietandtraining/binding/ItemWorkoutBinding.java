/*
 * Abstract data-binding base for the share screen that shows a finished workout. It exposes eleven
 * final view references: name, length, energy and exercise count texts, a trainer image in an
 * image container, an image list and share and save buttons. It declares no variables, so screens
 * fill every view themselves through these fields after inflating with the static factories.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

/**
 * Views of fragment_share.xml that the screen reads.
 */
public abstract class ItemWorkoutBinding extends ViewDataBinding {

  /**
   * All fields are non-null and final, assigned once in the constructor from views the subclass
   * finds in fragment_share.
   */
  @NonNull
  public final android.widget.TextView energyExpenditureView;

  @NonNull
  public final android.widget.TextView exerciseCountView;

  @NonNull
  public final android.widget.TextView exerciseLabelView;

  @NonNull
  public final android.widget.FrameLayout imageContainer;

  /**
   * RecyclerView with no adapter set in this class; the screen must attach one before it shows
   * anything.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageList;

  /**
   * The save and share buttons have no listeners here; the owning screen wires them.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton saveButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton shareButton;

  /**
   * Image shown inside imageContainer.
   */
  @NonNull
  public final android.widget.ImageView trainerImage;

  @NonNull
  public final android.widget.TextView trainingLengthView;

  @NonNull
  public final android.widget.TextView trainingNameView;

  @NonNull
  public final android.widget.TextView workoutNameView;

  /**
   * The parameters follow alphabetical field order, not the layout order; the subclass reorders
   * its mapped views to fit.
   */
  protected ItemWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView energyExpenditureView
      , android.widget.TextView exerciseCountView
      , android.widget.TextView exerciseLabelView
      , android.widget.FrameLayout imageContainer
      , androidx.recyclerview.widget.RecyclerView imageList
      , com.google.android.material.button.MaterialButton saveButton
      , com.google.android.material.button.MaterialButton shareButton
      , android.widget.ImageView trainerImage
      , android.widget.TextView trainingLengthView
      , android.widget.TextView trainingNameView
      , android.widget.TextView workoutNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.energyExpenditureView = energyExpenditureView;
    this.exerciseCountView = exerciseCountView;
    this.exerciseLabelView = exerciseLabelView;
    this.imageContainer = imageContainer;
    this.imageList = imageList;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.trainerImage = trainerImage;
    this.trainingLengthView = trainingLengthView;
    this.trainingNameView = trainingNameView;
    this.workoutNameView = workoutNameView;
  }

  @NonNull
  public static ItemWorkoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_share, root, attachToRoot);
  }

  @NonNull
  public static ItemWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the fragment can return the root from its view creation without
    // attaching it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_share, null, false);
  }

  @NonNull
  public static ItemWorkoutBinding bind(@NonNull View view) {
    return (ItemWorkoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_share);
  }
}
