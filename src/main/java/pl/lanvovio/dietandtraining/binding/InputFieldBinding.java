/*
 * Abstract holder for an input field's views: an error text, an edit field, a label, a bottom line
 * and two images. The constructor assigns each once to a final field. Subclasses must pass the
 * views in the constructor's parameter order, which matches the field order, and implement the
 * binding callbacks.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {

    public final TextView error;
    public final EditText inputField;
    public final TextView label;
    public final View lineBottom;
    public final ImageView split;
    public final ImageView view;

    protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView error
            , EditText inputField
            , TextView label
            , View lineBottom
            , ImageView split
            , ImageView view ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.error = error;
        this.inputField = inputField;
        this.label = label;
        this.lineBottom = lineBottom;
        this.split = split;
        this.view = view;
    }

}
