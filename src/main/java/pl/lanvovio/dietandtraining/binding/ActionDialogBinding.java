/*
 * Gives typed, final references to the five views of an action dialog: two buttons, an image, a
 * title and a message. Screen code reaches them as fields instead of looking them up, and because
 * the constructor is protected, a subclass supplies the views.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionDialogBinding extends ViewDataBinding {

    protected ActionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount

            , Button positiveButton
            , Button negativeButton
            , ImageView image
            , TextView titleView
            , TextView messageView
    ) {
        // The view fields are final, so this constructor is the only place they can be set; a null
        // argument leaves that field null for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount
        );

        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.image = image;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    // items
    public final Button positiveButton;
    public final Button negativeButton;
    public final ImageView image;
    public final TextView titleView;
    public final TextView messageView;
}
