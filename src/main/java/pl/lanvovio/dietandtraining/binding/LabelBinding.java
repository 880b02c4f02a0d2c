/*
 * Exposes a label's root layout, icon and text as final fields, and declares setters for a label
 * text and a Boolean flag that a subclass implements. The protected fields give that subclass a
 * place to hold the values.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {

    protected LabelBinding(Object _bindingComponent, View _root, int _localFieldCount

            , LinearLayout rootLayout
            , ImageView iconView
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );

        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.textView = textView;
    }

    // items
    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final TextView textView;

    // setters
    public abstract void setFlagValue(java.lang.Boolean flagValue);

    public abstract void setLabelText(java.lang.String labelText);

    // variables
    protected java.lang.String labelText;
    protected java.lang.Boolean flagValue;
}
