/*
 * Binds a screen with an included toolbar, a recycler view, an empty-content text and a
 * no-internet block with a refresh button. Invalidation, pending checks and binding are delegated
 * to the included toolbar binding. IncludedLayouts records that the root container (slot 0)
 * includes layout_toolbar at slot 1, so mapBindings supplies a ToolbarBinding there, and the other
 * views are found by id in slots 2 to 5. The included binding is registered through
 * setContainedBinding before the first invalidateAll.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pl.dietaoxy.R;

public class RecyclerWithErrorBinding extends pl.lanvovio.dietandtraining.databinding.FragmentMessagesBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout containerLayout;
    private long dirtyFlags = -1;

    static {
        // The six slots are the root, the included toolbar, and four views looked up by id.
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 2);
        viewsWithIds.put(R.id.text_no_content, 3);
        viewsWithIds.put(R.id.no_intenrnet_state, 4);
        viewsWithIds.put(R.id.refresh_button, 5);
    }

    public RecyclerWithErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private RecyclerWithErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters: no_intenrnet_state (slot 4) comes first,
        // then the recycler, refresh button and empty text, and the toolbar binding (slot 1) comes
        // last.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[2]
                , (MaterialButton) bindings[5]
                , (MaterialTextView) bindings[3]
                , (ToolbarBinding) bindings[1]
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setContainedBinding(this.includedBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The toolbar include is invalidated too, so it rebinds on the next pass with this
        // binding.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the include runs, and this layout binds no variables of its
        // own.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Bind include.
        ViewDataBinding.executeBindingsOn(this.includedBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
