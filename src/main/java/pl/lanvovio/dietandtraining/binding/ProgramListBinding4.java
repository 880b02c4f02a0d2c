/*
 * Concrete binding for a program list: a ConstraintLayout root holding a program name, a progress
 * indicator and a RecyclerView of programs. It evaluates no expressions. Mapping fills four slots,
 * and the private constructor gives three views to RecyclerProgressBinding and keeps the root for
 * itself. The dirty flag goes from -1 to 1 at construction and back to 0 when executeBindings
 * runs.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import pl.dietaoxy.R;

public class ProgramListBinding4 extends RecyclerProgressBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @NonNull
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_program_name, 1);
        VIEW_IDS.put(R.id.pb_program_indicator, 2);
        VIEW_IDS.put(R.id.rv_programs, 3);
    }

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ProgramListBinding4(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots: the root at 0 and the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables, clearing the flag completes the rebind.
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
            // Marks the binding pending and schedules executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ProgramListBinding4(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The parent's order is the progress bar (slot 2), the list (slot 3) and the name (slot
        // 1), not the slot order.
        super(bindingComponent, root, 0, (ProgressBar) bindings[2], (RecyclerView) bindings[3], (MaterialTextView) bindings[1]);
        mDirtyFlags = -1L;
        // The root is held only here and is used just to clear its mapping tag.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Starts pending, so the framework runs one executeBindings after construction.
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any variable id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change arrives.
        return false;
    }
}
