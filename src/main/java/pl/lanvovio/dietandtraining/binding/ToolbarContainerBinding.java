/*
 * Binds a layout whose root ConstraintLayout holds a container frame and an included
 * layout_toolbar, passing the toolbar's binding to the superclass as toolbarLayout. Each
 * invalidation, pending check and binding pass is forwarded to that toolbar binding. The outer
 * binding writes no view properties itself.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class ToolbarContainerBinding extends ContentFrameBinding {
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        // Three slots in all: 0 holds the root, 1 the toolbar's binding, and 2 the frame
        // registered by id below.
        sIncludes =
                new ViewDataBinding.IncludedLayouts(3)

        ;
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 2);
    }

    public ToolbarContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private ToolbarContainerBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Local field count is 1. The arguments go frame first and toolbar second, the reverse of
        // their slot numbers.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (pl.lanvovio.dietandtraining.binding.ToolbarBinding) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Links toolbarLayout to this binding as its container.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Without this call the toolbar would not be marked for rebinding when the outer binding
        // is.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work keeps this method returning true even after this binding's
        // own flags are cleared.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings inside this pass, so one executePendingBindings on the outer
        // binding also updates the toolbar.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
