/*
 * Holds the three views of a card item: the MaterialCardView, its ConstraintLayout content and a
 * TextView, stored in the order the constructor receives them after the base ViewDataBinding is
 * initialised.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final TextView text;

    protected CardItemBinding2(@Nullable Object _bindingComponent, View _root,
        int _localFieldCount, MaterialCardView card, ConstraintLayout content, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.content = content;
        this.text = text;
    }

}
