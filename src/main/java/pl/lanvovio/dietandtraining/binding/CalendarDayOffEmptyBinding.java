/*
 * Binds the item_calendar_day_off_empty layout to its label and divider views. It offers inflate
 * helpers that go through the data binding library, so callers get this typed binding back. The
 * three-argument inflate forwards to the deprecated four-argument one with the default component.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public abstract class CalendarDayOffEmptyBinding extends ViewDataBinding {

    public final TextView label;

    public final View divider;

    protected CalendarDayOffEmptyBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView label,
            View divider) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.divider = divider;
    }

    public static CalendarDayOffEmptyBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarDayOffEmptyBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding the library maps to it; the
        // cast relies on that mapping resolving to a subclass of this type.
        return (CalendarDayOffEmptyBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_calendar_day_off_empty,
                root,
                attachToRoot,
                component);
    }
}
