/*
 * Inflates item_calendar_no_subscription and returns its binding, which exposes the subscribe
 * button as a final field. The three-argument inflate fills in the default binding component and
 * hands off to the four-argument one.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.dietaoxy.R;

public abstract class CalendarNoSubscriptionBinding extends ViewDataBinding {

    public static CalendarNoSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarNoSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns the binding registered for this layout; the cast succeeds only
        // if that binding extends this class.
        return (CalendarNoSubscriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_no_subscription, root, attachToRoot, bindingComponent);
    }

    protected CalendarNoSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount

            , MaterialButton subscribeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );

        this.subscribeButton = subscribeButton;
    }

    // items
    public final MaterialButton subscribeButton;
}
