/*
 * Binds a screen container layout that includes a toolbar layout and a FrameLayout host. The
 * include table places layout_toolbar under the root, and the private constructor registers that
 * toolbar binding as contained. invalidateAll, hasPendingBindings and executeBindings therefore
 * each reach the toolbar as well as this binding's own flag. The layout has no variables of its
 * own.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class ContainerBinding extends FrameContainerBinding2  {

    /**
     * Three slots: 0 is the root, 1 the included toolbar and 2 fl_container.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 places the include inside the slot-0 root, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"},
            new int[]{1},
            new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 2);
    }
    private final ConstraintLayout rootLayout;
    private  long mDirtyFlags = -1L;

    public ContainerBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the toolbar's own pending bindings after this binding has cleared its flag.
        executeBindingsOn(toolbar);
    }

    // Pending when this binding or the included toolbar has changes
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    private  ContainerBinding(DataBindingComponent component, View root, Object[] bindings) {

        // 1 is the local field count passed to ViewDataBinding.
        super(component, root, 1
            , (FrameLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding so that it follows this binding when it
        // rebinds.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
