/*
 * Holds a card, the ConstraintLayout inside it and a text view as final fields, set once by a
 * subclass constructor.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardTextBinding2 extends ViewDataBinding {

    public final MaterialCardView card;

    public final ConstraintLayout root;

    public final MaterialTextView text;

    /**
     * The root View goes to the base class, while root1 fills the field named root, so that field
     * is this ConstraintLayout and not necessarily the binding's root view.
     */
    protected CardTextBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            MaterialCardView card,
            ConstraintLayout root1,
            MaterialTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.root = root1;
        this.text = text;
    }
}
