/*
 * Holds final references to a card's views: the CardView, its image and three text views for
 * title, subtitle and price, assigned once by a subclass constructor.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvCard;
    @NonNull
    public final ImageView ivCardImage;
    @NonNull
    public final TextView tvCardPrice;
    @NonNull
    public final TextView tvCardSubtitle;
    @NonNull
    public final TextView tvCardTitle;

    /**
     * Text views are taken as title, subtitle, price but declared in the reverse order, so callers
     * must follow this parameter order. The assignments below match each one by name.
     */
    protected CardItemBinding(Object _bindingComponent, View _root,
                              int _localFieldCount,
                              CardView cvCard,
                              ImageView ivCardImage,
                              TextView tvCardTitle,
                              TextView tvCardSubtitle,
                              TextView tvCardPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCard = cvCard;
        this.ivCardImage = ivCardImage;
        this.tvCardPrice = tvCardPrice;
        this.tvCardSubtitle = tvCardSubtitle;
        this.tvCardTitle = tvCardTitle;
    }
}
