/*
 * Builds a BaseNestedScrollBinding from a layout whose root LinearLayout (slot 0) includes
 * layout_toolbar (slot 1) and holds a NestedScrollView (slot 2). The constructor registers
 * toolbarLayout, a binding held by the base class, as a contained child. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own dirty flag and then pass
 * through to that child.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class ToolbarScrollBindingImpl extends BaseNestedScrollBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(3) matches the three slots; the include declared under slot 0, the root,
        // puts the layout_toolbar binding in slot 1, which is why slot 1 is cast to
        // ToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {1}
            , new int[] {pl.dietaoxy.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only the scroll view is found by id; the root and the include take the other two slots.
        sViewsWithIds.put(R.id.nsv_content, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ToolbarScrollBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (NestedScrollView) bindings[2]
            , (pl.lanvovio.dietandtraining.binding.ToolbarBinding) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes toolbarLayout a child of this binding before the first invalidateAll, which then
        // invalidates it too.
        setContainedBinding(toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Own bit set first; the child is then invalidated as well, so a single call marks
                // both for rebinding.
                dirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child makes this binding report pending even when its own flags
        // are 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // After the own flag is reset, the child's pending bindings run within the same pass.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }

    /**
     * All bits set at first, replaced by 0x2 from the constructor's invalidateAll; guarded by the
     * instance lock.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
