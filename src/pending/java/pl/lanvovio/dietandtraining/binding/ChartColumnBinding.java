package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.chart.TrainingProgram;
import pl.lanvovio.dietandtraining.ui.chart.WeekUnitColumn;

/**
 * Abstract holder for one chart column; program, unit and position are set by the subclass's
 * setters.
 */
public abstract class ChartColumnBinding extends ViewDataBinding {
  public final ProgressBar progress;

  public final TextView text;

  public final View vDivider;

  protected TrainingProgram mProgram;

  protected WeekUnitColumn mUnit;

  /**
   * Defaults to 0 until setPosition is called.
   */
  protected int mPosition;


  protected ChartColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, TextView text, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.text = text;
    this.vDivider = vDivider;
  }

  public abstract void setProgram(TrainingProgram program);

  public abstract void setUnit(WeekUnitColumn unit);

  public abstract void setPosition(int position);

  /**
   * Inflates with the default binding component, with no parent and unattached.
   */
  public static ChartColumnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChartColumnBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
    // Passes a null parent and false, so the caller must attach the root view and layout params
    // are not taken from a parent.
    return inflateInternal(inflater, R.layout.item_chart_column, null, false, _bindingComponent);
  }
}
