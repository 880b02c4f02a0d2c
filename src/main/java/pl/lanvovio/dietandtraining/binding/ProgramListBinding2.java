/*
 * Binds a program list layout: a root ConstraintLayout with a name text, a progress indicator and
 * a RecyclerView. mapBindings fills four slots from the static id table, with slot 0 being the
 * root. The private constructor passes the indicator, the list and the name, in that order, to
 * ProgressRecyclerBinding2. The layout binds no variables, so invalidateAll only sets flag 0x1 and
 * requests a rebind, and executeBindings clears it.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.dietaoxy.R;

public class ProgramListBinding2 extends ProgressRecyclerBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_program_name, 1);
        viewsWithIds.put(R.id.pb_program_indicator, 2);
        viewsWithIds.put(R.id.rv_programs, 3);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public ProgramListBinding2(DataBindingComponent bindingComponent, View root) {
        // 4 is the root plus the three ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ProgramListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the order 2, 3, 1, not in id order, to fit the superclass parameters.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        // Kept here because the superclass receives no root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
                // One bit marks the initial pass; hasPendingBindings stays true until
                // executeBindings resets the flags to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
