/*
 * Binds an icon-and-title row layout with no variables. It maps a LinearLayout root, an ImageView
 * and a MaterialTextView into three slots and passes them to the parent's fields. Its only state
 * is the dirty flag: the private constructor schedules one rebind through invalidateAll, and
 * executeBindings only clears the flag.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import pl.dietaoxy.R;

public class IconTitleBinding2 extends IconTextItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    /**
     * Every bit stays set until the first executeBindings; invalidateAll resets the flags to 0x1.
     */
    private  long mDirtyFlags = -1L;

    public IconTitleBinding2(DataBindingComponent component, View view) {
        // Three slots: the root LinearLayout at 0, ivIcon at 1 and tvTitle at 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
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

    private  IconTitleBinding2(DataBindingComponent component, View root, Object[] bindings) {

        super(component, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.layoutItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Reports every variable id as set without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
