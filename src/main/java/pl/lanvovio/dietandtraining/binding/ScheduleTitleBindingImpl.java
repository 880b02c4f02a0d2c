/*
 * Finds the one text view of the schedule title layout and its LinearLayout root, passes the text
 * view to ScheduleTitleBinding and keeps the root privately. No data is bound: construction ends
 * with invalidateAll, which sets the full-rebind bit and requests a rebind, and executeBindings
 * merely clears it.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import pl.dietaoxy.R;

public class ScheduleTitleBindingImpl extends ScheduleTitleBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The text view takes slot 1, and slot 0 is the root, giving the 2 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.btScheduleTrainingTitle, 1);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public ScheduleTitleBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ScheduleTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the text view is reached through the id table.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true right after construction, since invalidateAll leaves bit 0x1 set, until
            // executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    // pending-binding bits; 0x1 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // Reports any variable id as set without storing the value.
        return variableSet;
    }

}
