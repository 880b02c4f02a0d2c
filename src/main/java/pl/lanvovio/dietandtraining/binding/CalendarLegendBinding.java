/*
 * Binds a layout whose root FrameLayout includes the view_calendar_day_legend layout, and hands
 * that included binding to the superclass as header. Every invalidation, pending check and binding
 * pass is forwarded to header. The outer binding sets nothing on its own views; its dirty flag
 * only records that a pass is due.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class CalendarLegendBinding extends CalendarHeaderBinding {
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(2)

    ;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        // Index 0 is the view holding the include; the included binding is stored in slot 1, which
        // the constructor casts to ItemStatsBinding.
        sIncludes.setIncludes(0, new String[]{"view_calendar_day_legend"}, new int[]{1}, new int[]{R.layout.view_calendar_day_legend});
        sViewsWithIds = null;

    }

    public CalendarLegendBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots: slot 0 the root FrameLayout, slot 1 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private final FrameLayout rootLayout;

    private CalendarLegendBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 1
                , (pl.lanvovio.dietandtraining.binding.ItemStatsBinding) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Makes this binding the container of header, linking the two before invalidateAll reaches
        // into header.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Without this call the included layout would not be marked for rebinding when the outer
        // one is.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in header counts as pending here, so a caller waiting on this result also
        // waits for the included layout.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The included binding runs its bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(header);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
