/*
 * Exposes the views of an action row (a button, an icon, a container and two text views) as final
 * fields set once through the protected constructor. A subclass finds the views and passes them
 * in, and callers read them directly.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionRowBinding extends ViewDataBinding {

    protected ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount

            , MaterialButton actionButton
            , ImageView iconView
            , LinearLayout container
            , MaterialTextView titleView
            , MaterialTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );

        // The two MaterialTextView arguments share a type, so swapping them still compiles but
        // wires title and subtitle to the wrong views.
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    // items
    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final LinearLayout container;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
}
