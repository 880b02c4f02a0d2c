/*
 * Keeps direct references to one layout's button, radio group and text view, so callers reach them
 * without looking them up by id.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRadioGroupBinding extends ViewDataBinding {

    public final Button button;

    public final RadioGroup radioGroup;

    public final TextView textView;


    /**
     * A subclass resolves the views and passes them here, where each is stored unchanged.
     */
    protected BaseRadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, RadioGroup radioGroup, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.radioGroup = radioGroup;
        this.textView = textView;
    }

}
