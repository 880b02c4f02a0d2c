/*
 * Exposes a program item's views as final fields: the root, a card, a cropped image, a tag list,
 * three text views and an overlay. They are assigned once by the protected constructor, which a
 * subclass calls with the views it found.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.lanvovio.dietandtraining.ui.components.CustomCropCenteredImageView;

public abstract class ProgramItemBinding extends ViewDataBinding {

    protected ProgramItemBinding(Object _bindingComponent, View _root, int _localFieldCount

            , ConstraintLayout rootLayout
            , CardView cardView
            , CustomCropCenteredImageView imageView
            , RecyclerView tagsRecycler
            , TextView titleView
            , TextView subtitleView
            , TextView labelView
            , View hoverOverlay
    ) {
        // Arguments are matched by position. The three TextView parameters share a type, so
        // passing them in another order compiles but binds title, subtitle and label to the wrong
        // views.
        super(_bindingComponent, _root, _localFieldCount
        );

        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.tagsRecycler = tagsRecycler;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.hoverOverlay = hoverOverlay;
    }

    // items
    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final CustomCropCenteredImageView imageView;
    public final RecyclerView tagsRecycler;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView labelView;
    public final View hoverOverlay;
}
