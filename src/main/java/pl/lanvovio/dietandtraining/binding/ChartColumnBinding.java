/*
 * Gives typed access to one chart column's progress bar, text and divider views, and keeps the
 * chart config, weekday column and position that a subclass's setters store. The getters only read
 * the protected fields, so they return null or 0 until the matching setter has run.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.charts.ChartConfig;
import pl.lanvovio.dietandtraining.ui.charts.WeekdayColumn;

/**
 * Abstract holder for one chart column; chart data, column and position are set by the subclass's
 * setters.
 */
public abstract class ChartColumnBinding extends ViewDataBinding {
  public final ProgressBar progress;

  public final TextView text;

  /** The same view as {@link #text}, under the name the column holder uses. */
  public final TextView label;

  public final View vDivider;

  protected ChartConfig mChartData;

  protected WeekdayColumn mChartColumn;

  protected int mPosition;


  protected ChartColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, TextView text, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.text = text;
    this.label = text;
    this.vDivider = vDivider;
  }

  public ChartConfig getChartData() {
    return mChartData;
  }

  public abstract void setChartData(ChartConfig chartData);

  public WeekdayColumn getChartColumn() {
    return mChartColumn;
  }

  public abstract void setChartColumn(WeekdayColumn chartColumn);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setPosition(int position);

  /**
   * Inflates with the default binding component. The column is created without a parent, so the
   * caller must add it to a layout itself.
   */
  public static ChartColumnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChartColumnBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
    // With a null parent and false, no parent's layout params are applied at inflation, so the
    // root takes its params from whatever container later receives it.
    return inflateInternal(inflater, R.layout.item_chart_column, null, false, _bindingComponent);
  }
}
