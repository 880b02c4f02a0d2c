/*
 * Fills the ButtonBarBinding fields from an inflated tree, using a 2-slot array from mapBindings.
 * The root is reached through the parent's field, so the class keeps no root field of its own. The
 * layout has no expressions, so the dirty flag only records whether executeBindings is owed.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.dietaoxy.R;

/**
 * Binds a layout whose root LinearLayout is exposed as llButtonBar and whose refresh button
 * sits at bindings index 1.
 */
public class RefreshButtonBindingImpl extends ButtonBarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_button, 1);
    }

    /**
     * Starts with all bits set, so the binding is pending before its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RefreshButtonBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RefreshButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (MaterialButton) bindings[1]);
        // Clears the root's tag through llButtonBar, the parent field that holds slot 0.
        llButtonBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
