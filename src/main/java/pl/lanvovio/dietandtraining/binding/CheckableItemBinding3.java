/*
 * Binds a checkable item layout with one variable, a Boolean selection state, and two mapped
 * views. setVariable routes id 10 to setSelected, which only stores the value in the parent's
 * field. No dirty bit is set and executeBindings applies nothing to views, so changing the
 * selection does not by itself schedule a rebind.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout;

public class CheckableItemBinding3 extends pl.lanvovio.dietandtraining.databinding.DayItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_value, 1);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll then narrows the flags to 0x2.
     */
    private  long mDirtyFlags = -1L;

    public CheckableItemBinding3(DataBindingComponent component, View view) {
        // Two slots: the root at 0 and tv_value at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Id 10 is the only variable this binding accepts; any other id returns false, which tells
        // the caller the value was not set.
        if (10 == variableId) {
            // A non-Boolean object here fails the cast with a ClassCastException.
            setSelected((Boolean) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.mSelected = selected;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private  CheckableItemBinding3(DataBindingComponent component, View root, Object[] bindings) {

        super(component, root, 0
            , (CheckableFrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
