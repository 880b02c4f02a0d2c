/*
 * Binds a sections list layout with no variables: a LinearLayout root in slot 0 and the
 * rv_sections RecyclerView in slot 1, which is handed to RecyclerBaseBinding. The private
 * constructor tags the root and schedules one rebind through invalidateAll. executeBindings only
 * clears the dirty flag because nothing is bound.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.dietaoxy.R;

public class SectionsBinding extends RecyclerBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_sections, 1);
    }
    private final LinearLayout rootLayout;
    /**
     * Every bit stays set until the first executeBindings; invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = -1L;

    public SectionsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private  SectionsBinding(DataBindingComponent component, View root, Object[] bindings) {

        super(component, root, 0
            , (RecyclerView) bindings[1]
            );
        // The root is kept privately because RecyclerBaseBinding holds only the RecyclerView.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
