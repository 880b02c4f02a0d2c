/*
 * Concrete binding for a checkable row that evaluates no expressions. The public constructor maps
 * the inflated views into two slots, and the private one casts them for CheckableItemBinding and
 * marks the whole binding invalid. From then on, the only state is a dirty flag: invalidateAll
 * raises it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout;

public class CheckableRowBinding extends CheckableItemBinding {
    @Nullable
    private static final IncludedLayouts INCLUDES;
    @NonNull
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Slot 1 is found by the tv_row_value id. Slot 0 has no entry here and is the
        // CheckableFrameLayout handed to the parent.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_row_value, 1);
    }

    /**
     * Nonzero while a rebind is owed. It is read and written only under the instance lock.
     */
    private long mDirtyFlags;

    public CheckableRowBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 2 is the slot count, so the mapped array holds indices 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is the whole rebind and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private CheckableRowBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (CheckableFrameLayout) bindings[0], (TextView) bindings[1]);
        // The value -1 sets every bit, so the binding counts as pending from construction until
        // the first executeBindings.
        mDirtyFlags = -1L;
        // Clears the tag the layout put on the container for mapping, through the parent's
        // itemContainer field.
        itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports any variable id as set while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a change
        // to react to.
        return false;
    }
}
