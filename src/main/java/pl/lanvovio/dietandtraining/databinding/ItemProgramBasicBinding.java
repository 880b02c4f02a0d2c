/*
 * Extends ProgramSummaryBinding with fifteen final fields that alias views the superclass already
 * receives, so list items can refer to them by either name. The constructor forwards all sixteen
 * views and then copies fifteen into the aliases, leaving both names pointing at the same objects.
 * The static methods tie the binding to R.layout.item_program_basic through DataBindingUtil, which
 * returns the concrete subclass of this abstract class. A caller either inflates a fresh item with
 * inflate or wraps an existing item view with bind.
 */
package pl.lanvovio.dietandtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.binding.*;
import pl.lanvovio.dietandtraining.ui.components.CustomCropCenteredImageView;

/**
 * Binding type the screens name for item_program_basic.xml: the views of {@link pl.lanvovio.dietandtraining.binding.ProgramSummaryBinding}, also under the names the screens use.
 */
public abstract class ItemProgramBasicBinding extends pl.lanvovio.dietandtraining.binding.ProgramSummaryBinding {

  /** The same view as {@link #cardContainer}. */
  @NonNull
  public final ConstraintLayout clFooter;

  /** The same view as {@link #contentContainer}. */
  @NonNull
  public final ConstraintLayout clProgram;

  /** The same view as {@link #guideline}. */
  @NonNull
  public final Guideline guidelineTransparentImageBorder;

  /** The same view as {@link #imageView}. */
  @NonNull
  public final CustomCropCenteredImageView ivProgram;

  /** The same view as {@link #statsLayout}. */
  @NonNull
  public final LinearLayout llDifficulty;

  /** The same view as {@link #tagsLayout}. */
  @NonNull
  public final LinearLayout llDuration;

  /** The same view as {@link #footerLayout}. */
  @NonNull
  public final LinearLayout llInterval;

  /** The same view as {@link #programContainer}. */
  @NonNull
  public final ConstraintLayout llSpecs;

  /** The same view as {@link #titleView}. */
  @NonNull
  public final TextView tvActiveProgramLabel;

  /** The same view as {@link #subtitleView}. */
  @NonNull
  public final TextView tvDifficulty;

  /** The same view as {@link #durationView}. */
  @NonNull
  public final TextView tvDuration;

  /** The same view as {@link #caloriesView}. */
  @NonNull
  public final TextView tvIntervalDays;

  /** The same view as {@link #levelView}. */
  @NonNull
  public final TextView tvIntervalWeeks;

  /** The same view as {@link #countView}. */
  @NonNull
  public final TextView tvProgramName;

  /** The same view as {@link #divider}. */
  @NonNull
  public final View viewProgramContainer;

  /**
   * headerContainer is the one view forwarded without an alias; each of the other fifteen
   * parameters gets exactly one.
   */
  protected ItemProgramBasicBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout cardContainer
      , ConstraintLayout contentContainer
      , ConstraintLayout headerContainer
      , Guideline guideline
      , CustomCropCenteredImageView imageView
      , LinearLayout statsLayout
      , LinearLayout tagsLayout
      , LinearLayout footerLayout
      , ConstraintLayout programContainer
      , TextView titleView
      , TextView subtitleView
      , TextView durationView
      , TextView caloriesView
      , TextView levelView
      , TextView countView
      , View divider) {
    super(_bindingComponent, _root, _localFieldCount, cardContainer, contentContainer, headerContainer, guideline, imageView, statsLayout, tagsLayout, footerLayout, programContainer, titleView, subtitleView, durationView, caloriesView, levelView, countView, divider);
    this.clFooter = cardContainer;
    this.clProgram = contentContainer;
    // guidelineTransparentImageBorder is a ConstraintLayout Guideline, a helper that is never
    // drawn and only positions the views constrained to it.
    this.guidelineTransparentImageBorder = guideline;
    // ivProgram keeps the CustomCropCenteredImageView type, so that class's own methods are
    // reachable without a cast.
    this.ivProgram = imageView;
    this.llDifficulty = statsLayout;
    this.llDuration = tagsLayout;
    this.llInterval = footerLayout;
    // llSpecs is typed ConstraintLayout, taken from programContainer, so LinearLayout methods such
    // as setOrientation do not apply to it.
    this.llSpecs = programContainer;
    this.tvActiveProgramLabel = titleView;
    this.tvDifficulty = subtitleView;
    this.tvDuration = durationView;
    this.tvIntervalDays = caloriesView;
    this.tvIntervalWeeks = levelView;
    this.tvProgramName = countView;
    // viewProgramContainer is a plain View taken from divider, with no narrower type.
    this.viewProgramContainer = divider;
  }

  /**
   * Passing the parent with attachToRoot false gives the item layout params from the parent
   * without adding it, as a RecyclerView adapter needs, since the RecyclerView adds the item
   * itself.
   */
  @NonNull
  public static ItemProgramBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_program_basic, root, attachToRoot);
  }

  @NonNull
  public static ItemProgramBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_program_basic, null, false);
  }

  /**
   * Wraps a view already inflated from item_program_basic; the layout id given here decides which
   * binding is built before the cast to this type.
   */
  @NonNull
  public static ItemProgramBasicBinding bind(@NonNull View view) {
    return (ItemProgramBasicBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_program_basic);
  }
}
