/*
 * Binds fragment_body_area: five CardViews, a figure ImageView, three ConstraintLayouts and five
 * text views. The cards, two of the layouts and the image get screen-facing names. The constructor
 * forwards all fourteen views to the superclass, then aliases eight. rootLayout and the five tv
 * text views keep their superclass names only. Instances come from inflate or bind, not from the
 * protected constructor.
 */
package pl.lanvovio.dietandtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.binding.*;

/**
 * Binding type the screens name for fragment_body_area.xml: the views of {@link pl.lanvovio.dietandtraining.binding.BodyFigureBinding}, also under the names the screens use.
 */
public abstract class FragmentBodyAreaBinding extends pl.lanvovio.dietandtraining.binding.BodyFigureBinding {

  /** The same view as {@link #armsButton}. */
  @NonNull
  public final CardView btnArms;

  /** The same view as {@link #bellyButton}. */
  @NonNull
  public final CardView btnBelly;

  /** The same view as {@link #buttocksButton}. */
  @NonNull
  public final CardView btnButtocks;

  /** The same view as {@link #chestButton}. */
  @NonNull
  public final CardView btnChest;

  /** The same view as {@link #legsButton}. */
  @NonNull
  public final CardView btnLegs;

  /** The same view as {@link #figureLayout}. */
  @NonNull
  public final ConstraintLayout clFigure;

  /** The same view as {@link #figureContainer}. */
  @NonNull
  public final ConstraintLayout clFigureContainer;

  /** The same view as {@link #figureImage}. */
  @NonNull
  public final ImageView ivFigure;

  /**
   * tvLegs alone arrives typed as AppCompatTextView, a subclass of TextView, while the other four
   * text views are plain TextViews.
   */
  protected FragmentBodyAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CardView armsButton
      , CardView bellyButton
      , CardView buttocksButton
      , CardView chestButton
      , CardView legsButton
      , ConstraintLayout figureLayout
      , ConstraintLayout figureContainer
      , ConstraintLayout rootLayout
      , ImageView figureImage
      , TextView tvArms
      , TextView tvBelly
      , TextView tvButtocks
      , TextView tvChest
      , AppCompatTextView tvLegs) {
    // The order is five cards, then figureLayout, figureContainer and rootLayout, all three
    // ConstraintLayouts, then the image and text views. Swapping two same-typed arguments compiles
    // but misroutes both the superclass field and any alias.
    super(_bindingComponent, _root, _localFieldCount, armsButton, bellyButton, buttocksButton, chestButton, legsButton, figureLayout, figureContainer, rootLayout, figureImage, tvArms, tvBelly, tvButtocks, tvChest, tvLegs);
    // Each btn alias takes the card of the same body part, in the same order as the parameters.
    this.btnArms = armsButton;
    this.btnBelly = bellyButton;
    this.btnButtocks = buttocksButton;
    this.btnChest = chestButton;
    this.btnLegs = legsButton;
    // clFigure and clFigureContainer are two different layouts, figureLayout and figureContainer,
    // and the third ConstraintLayout, rootLayout, is not aliased.
    this.clFigure = figureLayout;
    this.clFigureContainer = figureContainer;
    this.ivFigure = figureImage;
  }

  @NonNull
  public static FragmentBodyAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout params and the fragment returns getRoot() to
    // be attached later.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_body_area, root, attachToRoot);
  }

  @NonNull
  public static FragmentBodyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_body_area, null, false);
  }

  @NonNull
  public static FragmentBodyAreaBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_body_area, or the cast fails.
    return (FragmentBodyAreaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_body_area);
  }
}
