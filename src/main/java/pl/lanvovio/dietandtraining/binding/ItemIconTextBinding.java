/*
 * Binds an item with a title, a description and an icon under a root ConstraintLayout. mapBindings
 * fills four slots from the static id table, with slot 0 being the root. The private constructor
 * passes the other three to ItemTitleIconBinding. The layout binds no variables, so each binding
 * pass just resets the dirty flag that invalidateAll set.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class ItemIconTextBinding extends ItemTitleIconBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.description, 2);
        viewsWithIds.put(R.id.icon, 3);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public ItemIconTextBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the root plus the three ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ItemIconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the order description (slot 2), icon (slot 3), title (slot 1), not in id
        // order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        // Kept here because the superclass receives no root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
                // A single bit marks the one-time full pass; there are no variables needing bits
                // of their own.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
