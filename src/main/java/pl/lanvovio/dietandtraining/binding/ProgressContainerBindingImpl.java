/*
 * Finds a container layout's views, including a network-error layout included inside the root, and
 * drives that child binding along with itself. Every rebind step is forwarded: invalidateAll also
 * invalidates the child, and hasPendingBindings is true if either binding has pending bits.
 * executeBindings clears its own bits and then runs the child's bindings. Nothing of its own is
 * bound.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class ProgressContainerBindingImpl extends ProgressContainerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: layout_network_error is included inside the slot 0 view (the root), and its
        // binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_network_error"},
                new int[]{2},
                new int[]{R.layout.layout_network_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        // progress takes slot 1 and fl_container slot 3, completing slots 0 to 3.
        sViewsWithIds.put(R.id.fl_container, 3);
    }

    public ProgressContainerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProgressContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field. The full-rebind bit used below, 0x2, is 1 << 1, one bit above it.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[3]
                , (NetworkErrorBinding) bindings[2]
                , (View) bindings[1]
        );
        this.rootLayout.setTag(null);
        setContainedBinding(networkErrorLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, so a pending child rebind keeps this binding
        // pending even when its own bits are zero.
        if (networkErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(networkErrorLayout);
    }

    // pending-binding bits; 0x2 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        networkErrorLayout.invalidateAll();
        requestRebind();
    }

    // no observable fields are registered
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
