/*
 * Binds a radio answer row layout to the RadioItemBinding fields. A divider and a radio button are
 * mapped into a 3-slot array, and the root takes slot 0. The layout has no expressions, so
 * invalidation only marks a rebind as pending, and executeBindings clears the mark.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout;

/**
 * Binds a radio answer row; the root CheckableFrameLayout becomes cflRoot.
 */
public class AnswerItemBindingImpl extends RadioItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.rb_answer, 2);
    }

    /**
     * Every bit is set at start, which marks the bindings pending until the first executeBindings.
     * The flag is read and written only under this lock.
     */
    private long mDirtyFlags = -1L;

    public AnswerItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckableFrameLayout) bindings[0], (View) bindings[1], (RadioButton) bindings[2]);
        // The root is reached through the parent's cflRoot field, because this class keeps no root
        // field of its own.
        cflRoot.setTag(null);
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
