/*
 * Builds the debug screen binding from an inflated view tree. A static table maps each view id to
 * a slot, and the public constructor asks the data binding library to fill a 13-slot array from
 * the tree. The private constructor then casts the slots into the parent's fields. The layout has
 * no expressions, so the dirty flag only records whether a rebind is pending, and executeBindings
 * just clears it.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pl.dietaoxy.R;

public class ActivityDebugBindingImpl extends ActivityDebugBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and the ids take slots 1 to 12, so the array size of 13 passed to
        // mapBindings stays one larger than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.btn_api_url_reset, 5);
        sViewsWithIds.put(R.id.et_api_url, 6);
        sViewsWithIds.put(R.id.btn_front_url_reset, 7);
        sViewsWithIds.put(R.id.et_front_url, 8);
        sViewsWithIds.put(R.id.cb_analytics_internal, 9);
        sViewsWithIds.put(R.id.cbAnalyticsSdk, 10);
        // The view under tv_logs fills slot 11, which the constructor casts to Button and passes
        // as btnLogs.
        sViewsWithIds.put(R.id.tv_logs, 11);
        sViewsWithIds.put(R.id.cbAnalyticsLiveLogging, 12);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings.
     * It is read and written only under the lock on this.
     */
    private long mDirtyFlags = -1L;

    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRoot;

    public ActivityDebugBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, bindings[12] goes to
        // cbAnalyticsLiveLogging and bindings[10] goes to cbAnalyticsSdk, matching the parameters
        // of the parent constructor.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (Button) bindings[5], (Button) bindings[7], (CheckBox) bindings[9], (CheckBox) bindings[12],
                (CheckBox) bindings[10], (EditText) bindings[6], (EditText) bindings[8], (ImageView) bindings[3], (ImageView) bindings[4],
                (CollapsingToolbarLayout) bindings[2], (Button) bindings[11]);
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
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
