/*
 * Collects the views of a calendar training row, a go-to-workout button and five text views, by id
 * and passes them to the base class. The LinearLayout root fills slot 0. There are no variables or
 * expressions, so the only state is a dirty flag. invalidateAll in the constructor sets it,
 * hasPendingBindings reports it and executeBindings simply clears it.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pl.dietaoxy.R;

public class TrainingItemBinding2 extends ItemCalendarTrainingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // All six child views are found by id in slots 1 to 6. Only the root relies on a binding
        // tag, which the constructor clears after storing it.
        SparseIntArray view = new SparseIntArray();
        sViewsWithIds = view;
        view.put(R.id.tvTrainingName, 1);
        sViewsWithIds.put(R.id.tvWorkoutName, 2);
        sViewsWithIds.put(R.id.tvTrainings, 3);
        sViewsWithIds.put(R.id.tvTrainingsLabel, 4);
        sViewsWithIds.put(R.id.tvMinutes, 5);
        sViewsWithIds.put(R.id.btGoToWorkout, 6);
    }

    private final LinearLayout linearLayout;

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
        // Accepts any variable id and ignores the value, because the layout declares nothing to
        // bind.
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
    public TrainingItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
        // mapBindings walks the view tree into a seven-entry array: the root plus the six ids
        // above.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 7, sIncludes, sViewsWithIds));
    }
    private TrainingItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The casts must match slot contents and the base constructor's parameter order. A
        // mismatched type fails here with a ClassCastException.
        super(bindingComponent, root_, 0
                , (MaterialButton) bindings[6]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[2]
        );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single bit is enough, since it is only tested for being non-zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
