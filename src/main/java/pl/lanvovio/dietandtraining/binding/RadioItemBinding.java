/*
 * Holds final references to a radio item's views: the CheckableFrameLayout root, a divider View
 * and the RadioButton. A subclass constructor assigns them once after the base ViewDataBinding is
 * initialised. Nothing here binds data or tracks checked state.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout;

public abstract class RadioItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckableFrameLayout cflRoot;
    @NonNull
    public final View divider;
    @NonNull
    public final RadioButton rbRadioItem;

    protected RadioItemBinding(Object _bindingComponent, View _root,
                               int _localFieldCount,
                               CheckableFrameLayout cflRoot,
                               View divider,
                               RadioButton rbRadioItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cflRoot = cflRoot;
        this.divider = divider;
        this.rbRadioItem = rbRadioItem;
    }
}
