/*
 * Finds a scrolling screen's root and ScrollView and owns two child bindings for the toolbar and
 * network-error layouts included in the root. Each rebind step is forwarded to both children,
 * toolbar first. invalidateAll invalidates them, and hasPendingBindings checks them after its own
 * bits. executeBindings runs them after clearing its own bits, and setLifecycleOwner passes the
 * owner down. It binds no values of its own.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class ScrollContentBindingImpl extends ScrollContentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both layouts are included inside the slot 0 root: layout_toolbar lands in slot 1 and
        // layout_network_error in slot 2. sv_content then takes slot 3 of the 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar", "layout_network_error"},
                new int[]{1, 2},
                new int[]{R.layout.layout_toolbar, R.layout.layout_network_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 3);
    }

    public ScrollContentBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScrollContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields. The full-rebind bit used below, 0x4, is 1 << 2, just above them.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (NetworkErrorBinding) bindings[2]
                , (ScrollView) bindings[3]
                , (ToolbarBinding) bindings[1]
        );
        this.rootLayout.setTag(null);
        // Both children are registered with this parent; setLifecycleOwner below forwards the
        // lifecycle owner to them.
        setContainedBinding(networkErrorLayout);
        setContainedBinding(toolbarLayout);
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
        // Children are checked outside this binding's lock, in toolbar then network-error order,
        // and the first pending one answers true.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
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
        // Runs each child's pending bindings in the same toolbar-first order used by the other
        // methods here.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(networkErrorLayout);
    }

    // pending-binding bits; 0x4 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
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

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call runs first, then each child gets the same owner, so a null owner also
        // reaches both.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        networkErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

}
