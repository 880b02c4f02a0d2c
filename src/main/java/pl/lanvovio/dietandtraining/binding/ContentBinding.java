/*
 * Binds a layout whose root LinearLayout holds an included toolbar layout and a FrameLayout with
 * id content. The static tables tell mapBindings where each view goes: slot 0 is the root, slot 1
 * the included toolbar binding and slot 2 the content frame. It binds no variables of its own, so
 * its only pending work is the toolbar's. It forwards that work on each binding pass and on
 * invalidateAll.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class ContentBinding extends ActivityWebViewBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;
    static {
        // Three slots in all; the include entry belongs to the root at index 0 and puts
        // layout_toolbar's binding in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content, 2);
    }

    /**
     * The constructor's invalidateAll replaces this -1 with 0x2 before any pass runs, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    public ContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (ToolbarBinding) bindings[1]
            );
        this.linearContainer.setTag(null);
        // Ties the toolbar binding to this one as its container binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Nothing of its own is bound, so the pass only runs the included toolbar's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // A full invalidation reaches the toolbar as well, so its views are refreshed in the same
        // rebind.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
