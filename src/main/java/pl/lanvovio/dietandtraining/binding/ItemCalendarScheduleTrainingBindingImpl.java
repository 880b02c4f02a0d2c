/*
 * Builds the calendar schedule item binding from an inflated tree. The title id maps to slot 1 and
 * the button id to slot 2, and mapBindings fills a 3-slot array with the linear layout root in
 * slot 0. The private constructor casts the slots into the parent's fields. The layout has no
 * expressions, so the dirty flag only marks that executeBindings is owed.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pl.dietaoxy.R;

public class ItemCalendarScheduleTrainingBindingImpl extends ItemCalendarScheduleTrainingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btScheduleTrainingTitle, 1);
        sViewsWithIds.put(R.id.btScheduleTraining, 2);
    }

    /**
     * All bits are set at start, and any nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout mRoot;

    public ItemCalendarScheduleTrainingBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCalendarScheduleTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the button first, so bindings[2] is passed before bindings[1] even
        // though the title has the lower slot.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialTextView) bindings[1]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding on the root view.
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
