/*
 * Holds the views of a program list layout that has no data expressions. A progress bar, a
 * recycler view, a name text and a highlight view are located by id and handed to the base class.
 * No variables exist, so setVariable accepts every id without storing anything, and
 * executeBindings only clears the dirty flag set by invalidateAll.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.dietaoxy.R;

public class ProgramListItemBinding extends ListLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are found by id. Slot 0 is the tagged root.
        SparseIntArray view = new SparseIntArray();
        sViewsWithIds = view;
        view.put(R.id.view_highlight, 1);
        sViewsWithIds.put(R.id.tv_program_name, 2);
        sViewsWithIds.put(R.id.pb_program_indicator, 3);
        sViewsWithIds.put(R.id.rv_programs, 4);
    }

    private final ConstraintLayout rootLayout;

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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id while storing nothing, so callers see any variable as
        // accepted.
        return true;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    // Constructor
    public ProgramListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 5, sIncludes, sViewsWithIds));
    }
    private ProgramListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is the only tag-mapped view, so it is the only one whose binding tag needs
        // clearing.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit is enough because no expression reads it. It only makes
                // hasPendingBindings true until the first pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
