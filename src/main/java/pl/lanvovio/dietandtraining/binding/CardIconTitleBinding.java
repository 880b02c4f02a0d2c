/*
 * Binds the card layout with an icon and a title, which has no variables, so the class only wires
 * views and tracks a single dirty bit. The constructor maps four slots, hands them to
 * ItemCardBinding and schedules one bind. executeBindings then only clears the flag.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import pl.dietaoxy.R;

public class CardIconTitleBinding extends ItemCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;
    static {
        // Maps layout ids to slots: cvContent to 1, tvIcon to 2 and tvTitle to 3. Slot 0 is the
        // root, which completes the four slots requested from mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cvContent, 1);
        viewIds.put(R.id.tvIcon, 2);
        viewIds.put(R.id.tvTitle, 3);
    }

    private long dirtyFlags = -1L;

    public CardIconTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private CardIconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order: the card (1), the root layout (0),
        // then the icon and title text views (2 and 3).
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            );
        // Only the root tag is cleared; the other three views were matched by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is pushed into views, so the pass only resets the flags.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and does not store the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
