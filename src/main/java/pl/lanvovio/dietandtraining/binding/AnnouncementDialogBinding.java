/*
 * Binds an announcement dialog whose root is a scroll view, and hands an image, a title, a
 * subtitle and two buttons to the ActionDialogBinding fields. The constructor maps the view tree
 * once into a six-slot array and passes the views on. No variables are bound, so a rebind only
 * clears the dirty flag.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import pl.dietaoxy.R;

public class AnnouncementDialogBinding extends ActionDialogBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide where mapBindings puts each view. Slot 0 is the root, so the
        // five ids fill slots 1 to 5 and the array size passed below is 6.
        sViewsWithIds.put(R.id.iv_announcement, 1);
        sViewsWithIds.put(R.id.tv_announcement_title, 2);
        sViewsWithIds.put(R.id.tv_announcement_subtitle, 3);
        sViewsWithIds.put(R.id.bt_announcement_additional_action, 4);
        sViewsWithIds.put(R.id.bt_announcement_action, 5);
    }
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AnnouncementDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AnnouncementDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ActionDialogBinding's parameter order, not slot order, so slot 5
        // comes first and slot 2 comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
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
