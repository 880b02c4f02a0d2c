/*
 * Finds an activity container layout with a FragmentContainerView and a FrameLayout that holds an
 * included toolbar, and drives the toolbar's child binding. The root LinearLayout is kept
 * privately, since the superclass takes only the container, the frame and the toolbar binding.
 * Rebinds are forwarded to the toolbar: invalidateAll invalidates it, and hasPendingBindings
 * checks it. executeBindings runs the toolbar's bindings after clearing its own bits.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import pl.dietaoxy.R;

public class ToolbarContainerBindingImpl extends ActivityContainerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar is included inside the slot 1 FrameLayout, not the root, and its binding
        // goes to slot 2; fl_container takes slot 3.
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"},
                new int[]{2},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 3);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public ToolbarContainerBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, so 0x2, the full-rebind bit below, is 1 << 1. The view with id
        // fl_container is cast to FragmentContainerView.
        super(bindingComponent, root, 1
                , (FragmentContainerView) bindings[3]
                , (FrameLayout) bindings[1]
                , (ToolbarBinding) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root and the fragment container lose their tags; the slot 1 frame keeps its
        // tag.
        this.rootLayout.setTag(null);
        // fragmentContainer is a superclass field that the super call has already set, so its tag can be
        // cleared here.
        this.fragmentContainer.setTag(null);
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
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    // pending-binding bits; 0x2 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before this binding requests its own rebind.
        toolbarLayout.invalidateAll();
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
