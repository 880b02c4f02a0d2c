/*
 * Abstract data-binding base for the calendar day legend. It holds the legend container and seven
 * numbered text views, all final and set once by the concrete subclass constructor. Screens obtain
 * it only through the static factories, which resolve the concrete class from
 * view_calendar_day_legend.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.dietaoxy.R;

/**
 * Views of view_calendar_day_legend.xml that the screens read; LegendBinding fills them.
 */
public abstract class ItemStatsBinding extends ViewDataBinding {

  /**
   * Container of the seven legend texts.
   */
  @NonNull
  public final LinearLayout legendLayout;

  /**
   * The seven texts are numbered 1 to 7 and have no other meaning in their names. Code that fills
   * them by index has to map index i to legendText(i+1).
   */
  @NonNull
  public final TextView legendText1;

  @NonNull
  public final TextView legendText2;

  @NonNull
  public final TextView legendText3;

  @NonNull
  public final TextView legendText4;

  @NonNull
  public final TextView legendText5;

  @NonNull
  public final TextView legendText6;

  @NonNull
  public final TextView legendText7;

  /**
   * All seven TextView arguments share one type, so the subclass must pass them in numeric order
   * or texts land in the wrong slot without any compile error.
   */
  protected ItemStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout legendLayout
      , TextView legendText1
      , TextView legendText2
      , TextView legendText3
      , TextView legendText4
      , TextView legendText5
      , TextView legendText6
      , TextView legendText7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legendLayout = legendLayout;
    this.legendText1 = legendText1;
    this.legendText2 = legendText2;
    this.legendText3 = legendText3;
    this.legendText4 = legendText4;
    this.legendText5 = legendText5;
    this.legendText6 = legendText6;
    this.legendText7 = legendText7;
  }

  @NonNull
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the legend is added to root immediately; otherwise root only
    // supplies layout params.
    return DataBindingUtil.inflate(inflater, R.layout.view_calendar_day_legend, root, attachToRoot);
  }

  @NonNull
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.view_calendar_day_legend, null, false);
  }

  @NonNull
  public static ItemStatsBinding bind(@NonNull View view) {
    // Expects a view inflated from view_calendar_day_legend.
    return (ItemStatsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_calendar_day_legend);
  }
}
