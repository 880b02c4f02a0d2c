/*
 * Binds an already inflated calendar header view; its stats section is reached through the nested
 * ItemStatsBinding held in header.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public abstract class CalendarHeaderBinding extends ViewDataBinding {

	public final ItemStatsBinding header;

	protected CalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ItemStatsBinding header) {
		super(_bindingComponent, _root, _localFieldCount);
		this.header = header;
	}

	@NonNull
	public static CalendarHeaderBinding bind(@NonNull View view) {
		// Delegates with the default component, so both overloads end in ViewDataBinding.bind
		// against R.layout.view_calendar_header.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static CalendarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
		return (CalendarHeaderBinding) ViewDataBinding.bind(component, view, R.layout.view_calendar_header);
	}

}
