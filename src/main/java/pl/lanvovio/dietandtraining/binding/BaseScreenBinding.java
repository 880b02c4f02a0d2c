/*
 * Holds typed references to the views of one screen layout, plus two variables, so that callers
 * and subclasses reach those views without looking them up. The constructor receives every view
 * already located. It passes the root and the local field count to ViewDataBinding and then stores
 * each view in a final field. Three views are stored twice, under a descriptive name and under
 * their layout id name. The two abstract setters leave it to a concrete subclass to decide what a
 * new itemStyle or cardStyle does to the views.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

import pl.lanvovio.dietandtraining.ui.components.hydration.HydrationCallbacks;
import pl.lanvovio.dietandtraining.ui.components.measure.Measurement;

public abstract class BaseScreenBinding extends ViewDataBinding {
  /** The same view as {@link #footerLayout}, under its layout id. */
  public final ConstraintLayout clTear;
  /** The same view as {@link #splitGuideline}, under its layout id. */
  public final Guideline glWaveLevel;
  /** The same view as {@link #overlayLayout}, under its layout id. */
  public final FrameLayout vLoading;
  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView titleText;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  public final CardView topCard;

  public final CardView bottomCard;

  public final MaterialCardView materialCard;

  public final FrameLayout frameContainer;

  public final Guideline splitGuideline;

  public final ImageView iconFirst;

  public final ImageView iconSecond;

  public final ImageView iconThird;

  public final ImageView iconFourth;

  public final ImageView iconFifth;

  public final LinearLayout buttonRow;

  public final TextView subtitleText;

  public final TickerView counterTicker;

  public final TextView valueText;

  public final TextView detailText;

  public final TextView captionText;

  public final FrameLayout overlayLayout;

  public final View dividerView;

  public final View spacerView;

  /**
   * Starts null; nothing in this class assigns it, so any value here comes from a subclass.
   */
  protected HydrationCallbacks itemStyle;

  /**
   * Like itemStyle, this starts null and is left for a subclass to fill.
   */
  protected Measurement cardStyle;

  /**
   * Each view argument is stored as given, with no check, so a null passed in stays null in its
   * field and in any alias of it. Several parameters share a type: there are two Buttons, two
   * ConstraintLayouts, two CardViews, five ImageViews and five TextViews. A swapped argument among
   * these still compiles and silently binds the wrong view.
   */
  protected BaseScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, TextView titleText,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, CardView topCard,
      CardView bottomCard, MaterialCardView materialCard, FrameLayout frameContainer,
      Guideline splitGuideline, ImageView iconFirst, ImageView iconSecond, ImageView iconThird,
      ImageView iconFourth, ImageView iconFifth, LinearLayout buttonRow, TextView subtitleText,
      TickerView counterTicker, TextView valueText, TextView detailText, TextView captionText,
      FrameLayout overlayLayout, View dividerView, View spacerView) {
    // Hands the root view and the number of locally observed fields to ViewDataBinding before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.materialCard = materialCard;
    this.frameContainer = frameContainer;
    this.splitGuideline = splitGuideline;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.buttonRow = buttonRow;
    this.subtitleText = subtitleText;
    this.counterTicker = counterTicker;
    this.valueText = valueText;
    this.detailText = detailText;
    this.captionText = captionText;
    this.overlayLayout = overlayLayout;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
    // The aliases are assigned from the same arguments as their descriptive fields, so each pair
    // always refers to one view object.
    this.clTear = footerLayout;
    this.glWaveLevel = splitGuideline;
    this.vLoading = overlayLayout;
  }

  /**
   * Abstract: each concrete binding decides how a new item style reaches the views.
   */
  public abstract void setItemStyle(HydrationCallbacks itemStyle);

  public abstract void setCardStyle(Measurement cardStyle);
}
