/*
 * Concrete binding for a screen with a date list between arrow icons, a progress view, an
 * empty-state frame, and two included layouts, a toolbar and a network-error view. Besides its own
 * dirty flag, it owns the included bindings. invalidateAll, hasPendingBindings and executeBindings
 * each pass through to them, so the screen counts as pending while either child is. setProgram
 * only stores the Program variable.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.core.model.Program;

public class ProgramDatesBinding extends ProgramListBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // The 10 is the total slot count, the same number mapBindings receives below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar is included inside the view in slot 0 and gets slot 4. The network-error
        // layout is included inside slot 2 and gets slot 5.
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
        INCLUDES.setIncludes(2, new String[]{"layout_network_error"}, new int[]{5}, new int[]{R.layout.layout_network_error});
        VIEW_IDS = new SparseIntArray();
        // Five more views are found by id. Slot 1, a ConstraintLayout, has neither an id entry nor
        // an include.
        VIEW_IDS.put(R.id.progress, 3);
        VIEW_IDS.put(R.id.iv_arrow_left, 6);
        VIEW_IDS.put(R.id.rv_dates, 7);
        VIEW_IDS.put(R.id.iv_arrow_right, 8);
        VIEW_IDS.put(R.id.divider_days, 9);
    }

    private long mDirtyFlags;

    public ProgramDatesBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Variable id 21 is the only one this binding takes. Any other id returns false so the
        // caller knows it was not applied.
        if (21 == variableId) {
            setProgram((Program) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProgram(@Nullable final Program Program) {
        // Stores the value without raising a flag or calling requestRebind, and executeBindings
        // reads nothing from it.
        this.mProgram = Program;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the children run, so a change they trigger raises it
            // again rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending bindings within this pass instead of waiting for a
        // separate one.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
        ViewDataBinding.executeBindingsOn(listOfProgramsHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in turn, and either one being pending makes the whole screen
        // pending.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (listOfProgramsHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 8 is this binding's full-invalidation value. The children are invalidated too,
            // so the next pass rebinds everything.
            mDirtyFlags = 8;
        }
        toolbarLayout.invalidateAll();
        listOfProgramsHeader.invalidateAll();
        requestRebind();
    }

    private ProgramDatesBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The parent's order by slot is 1, 9, 2, 6, 8, 0, 5, 3, 7, 4. The two included bindings
        // sit at slots 5 and 4.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[1], (View) bindings[9], (FrameLayout) bindings[2], (ImageView) bindings[6], (ImageView) bindings[8], (LinearLayout) bindings[0], (NetworkErrorBinding) bindings[5], (View) bindings[3], (RecyclerView) bindings[7], (ToolbarBinding) bindings[4]);
        mDirtyFlags = -1;
        ((ProgramListBinding3) this).layoutHeaderButtons.setTag(null);
        ((ProgramListBinding3) this).flEmpty.setTag(null);
        ((ProgramListBinding3) this).rootLayout.setTag(null);
        // Registers this binding as the container of each included binding, so their rebinds are
        // driven from here.
        setContainedBinding(listOfProgramsHeader);
        setContainedBinding(toolbarLayout);
        // The root tag goes on the parent's layoutHeaderButtons field rather than on the root
        // argument.
        setRootTag(layoutHeaderButtons);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field change is handled.
        return false;
    }
}
