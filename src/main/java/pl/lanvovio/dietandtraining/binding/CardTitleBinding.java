/*
 * Binds a card title layout that holds no variables: it only maps three views into slots and
 * tracks a dirty flag. The public constructor maps the view tree, then the private one casts the
 * slots to the parent's view fields, tags the root and calls invalidateAll, which schedules one
 * rebind. executeBindings just clears the flag because nothing is bound.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import pl.dietaoxy.R;

public class CardTitleBinding extends CardItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slot indexes in the array that mapBindings fills; slot 0 holds the root,
     * which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvContent, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private  long mDirtyFlags = -1L;

    public CardTitleBinding(DataBindingComponent component, View view) {
        // 3 is the slot count: the root plus the two IDs in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private  CardTitleBinding(DataBindingComponent component, View root, Object[] bindings) {

        super(component, root, 0
            , (MaterialCardView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
