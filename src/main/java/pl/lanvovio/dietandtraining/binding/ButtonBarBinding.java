/*
 * Holds the two views of a button bar, a LinearLayout and a MaterialButton, as final fields. A
 * subclass constructor assigns them once after the base ViewDataBinding is initialised, and no
 * data is bound here.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llButtonBar;
    @NonNull
    public final MaterialButton mbButtonBar;

    protected ButtonBarBinding(Object _bindingComponent, View _root,
                               int _localFieldCount,
                               LinearLayout llButtonBar,
                               MaterialButton mbButtonBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llButtonBar = llButtonBar;
        this.mbButtonBar = mbButtonBar;
    }
}
