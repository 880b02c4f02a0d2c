/*
 * Holds the two views of the calendar day item, a text view and a dot view, and the static entry
 * points that create the concrete binding for that layout through DataBindingUtil.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.dietaoxy.R;

/**
 * Views of item_calendar_day.xml that the screens read; DayDotBinding fills them.
 */
public abstract class CalendarDayBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvDayText;

  @NonNull
  public final View vDot;

  protected CalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvDayText
      , View vDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDayText = tvDayText;
    this.vDot = vDot;
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_calendar_day, root, attachToRoot);
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved, so a caller
    // adding the view later must supply its own.
    return DataBindingUtil.inflate(inflater, R.layout.item_calendar_day, null, false);
  }

  @NonNull
  public static CalendarDayBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of item_calendar_day, the layout whose binding the
    // library looks up here.
    return (CalendarDayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_calendar_day);
  }
}
