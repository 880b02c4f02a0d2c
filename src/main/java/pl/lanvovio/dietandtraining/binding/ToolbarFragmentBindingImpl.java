/*
 * Builds a ToolbarProgressBinding from an inflated view. mapBindings fills a four-slot array with
 * the root LinearLayout, the toolbar, the fragment container and the progress bar. The private
 * constructor passes the last three to the superclass and keeps the root here. No variable is
 * stored, so dirtyFlags only marks a pending rebind and executeBindings clears it.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import pl.dietaoxy.R;

public class ToolbarFragmentBindingImpl extends ToolbarProgressBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.container_fragment, 2);
        viewIdMap.put(R.id.progress_bar, 3);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public ToolbarFragmentBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // 4 = root slot 0 plus the three ids in viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(
                component,
                view,
                4,
                includes,
                viewIdMap
        ));
    }

    private ToolbarFragmentBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the superclass order: container from slot 2, progress bar from slot 3,
        // toolbar from slot 1.
        super(component, view, 0
                , (FrameLayout) bindings[2]
                , (ProgressBar) bindings[3]
                , (MaterialToolbar) bindings[1]
        );
        // Overwritten with 1 by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Requests a rebind, so one executeBindings pass runs after construction and simply clears
        // the flag.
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
        // The superclass is given zero observable fields, so no field change triggers a rebind.
        return false;
    }
}
