/*
 * Binds a basic program item layout to ItemProgramBasicBinding from the databinding package. The
 * layout has a container view, an image with a guideline border, an active label, and a footer
 * with the program name and the difficulty, duration and interval specs. No variables are bound,
 * so each rebind only clears a single dirty bit and writes to no view.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import pl.dietaoxy.R;

public class ProgramItemBinding2 extends pl.lanvovio.dietandtraining.databinding.ItemProgramBasicBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null include table means mapBindings looks for no included layouts. The fifteen ids
        // take slots 1 to 15, plus the root at 0, for 16 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_program_container, 1);
        sViewsWithIds.put(R.id.cl_program, 2);
        sViewsWithIds.put(R.id.guideline_transparent_image_border, 3);
        sViewsWithIds.put(R.id.iv_program, 4);
        sViewsWithIds.put(R.id.tv_active_program_label, 5);
        sViewsWithIds.put(R.id.cl_footer, 6);
        sViewsWithIds.put(R.id.tv_program_name, 7);
        sViewsWithIds.put(R.id.ll_specs, 8);
        sViewsWithIds.put(R.id.ll_difficulty, 9);
        sViewsWithIds.put(R.id.tv_difficulty, 10);
        sViewsWithIds.put(R.id.ll_duration, 11);
        sViewsWithIds.put(R.id.tv_duration, 12);
        sViewsWithIds.put(R.id.ll_interval, 13);
        sViewsWithIds.put(R.id.tv_interval_days, 14);
        sViewsWithIds.put(R.id.tv_interval_weeks, 15);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until its first rebind, even
     * before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ProgramItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProgramItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order. The footer (slot 6) and the inner program
        // layout (slot 2) come before the root at slot 0. The specs layout (slot 8) follows the
        // three spec rows, and the container view (slot 1) is last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (pl.lanvovio.dietandtraining.ui.components.CustomCropCenteredImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.headerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing it, because no setter exists to dispatch to.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
