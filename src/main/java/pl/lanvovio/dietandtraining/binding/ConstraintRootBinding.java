/*
 * Binds a layout whose only mapped view is its ConstraintLayout root, on behalf of
 * ItemCalendarEmptyBinding. There are no variables, so the single bit set by invalidateAll is all
 * that hasPendingBindings reports, and executeBindings clears it.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintRootBinding extends ItemCalendarEmptyBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = null;

    private final ConstraintLayout root_;

    private long dirtyFlags = -1L;

    public ConstraintRootBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, no includes and no id table, so only the root view is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    private ConstraintRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root_ = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag stores the binding on the view.
        this.root_.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            // Bit 1 marks a pending pass until executeBindings resets it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
