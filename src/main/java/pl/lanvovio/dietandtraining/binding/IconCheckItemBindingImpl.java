/*
 * Builds a ShareImageBinding from an inflated view. mapBindings fills a three-slot array with the
 * root and two image views, and the private constructor casts these into the superclass. No
 * variable is stored, so dirtyFlags only tracks whether a rebind is pending and executeBindings
 * just clears it.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class IconCheckItemBindingImpl extends ShareImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivIcon, 1);
        viewIdMap.put(R.id.ivCheck, 2);
    }

    private long dirtyFlags;

    public IconCheckItemBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // 3 = root slot 0 plus the two ids in viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(
                component,
                view,
                3,
                includes,
                viewIdMap
        ));
    }

    private IconCheckItemBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout; slots 2 and 1 are the views mapped from ivCheck and
        // ivIcon, passed in that order to match the superclass parameters.
        super(component, view, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.dirtyFlags = -1;
        // rootLayout is an inherited field, read here only after super has returned.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, so one executeBindings pass runs after
        // construction and finds nothing to set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored; every id is reported as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
