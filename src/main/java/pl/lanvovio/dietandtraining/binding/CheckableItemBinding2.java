/*
 * Binds a checkable list item made of a CheckableFrameLayout root and a TextView, plus a bindable
 * selected flag that subclasses set through setSelected.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout;

public abstract class CheckableItemBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final CheckableFrameLayout root;
    @NonNull
    public final TextView text;
    /**
     * Kept as a Boolean object rather than a primitive, so it can be null until a value is stored.
     */
    @Bindable
    protected Boolean mSelected;

    protected CheckableItemBinding2(@Nullable Object _bindingComponent, View _root,
        int _localFieldCount, CheckableFrameLayout root, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.text = text;
    }

    public abstract void setSelected(@Nullable Boolean selected);

}
