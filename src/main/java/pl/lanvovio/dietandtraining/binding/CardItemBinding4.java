/*
 * Holds final references to the views of a card item layout: an outer layout, the card, its inner
 * layout, an icon and a title. ivIcon is a second name for icon, set from the same argument, so
 * both names reach one ImageView. A subclass supplies every view through the constructor.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardItemBinding4 extends ViewDataBinding {
  /** The same view as {@link #icon}, under its layout id. */
  public final ImageView ivIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialCardView cardContent;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final MaterialTextView title;

    protected CardItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, MaterialCardView cardContent, ImageView icon,
        ConstraintLayout contentLayout, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardContent = cardContent;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.title = title;
    // Set last, from the icon parameter, so ivIcon == icon always holds.
    this.ivIcon = icon;
    }
}
