/*
 * Binds the programs screen, which includes a toolbar and a network error layout that each have a
 * binding of their own. The constructor maps eleven slots, registers the two included bindings as
 * contained bindings and calls invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings each pass through to both child bindings. Invalidating, checking or running this
 * binding therefore also covers the included views; the class has no variables of its own.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.dietaoxy.R;

public class ProgramsBindingImpl extends pl.lanvovio.dietandtraining.databinding.FragmentProgramsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Declares that the root in slot 0 holds two includes, layout_toolbar in slot 2 and
        // layout_network_error in slot 3; mapBindings stores their bindings in those slots.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[] {"layout_toolbar", "layout_network_error"},
            new int[] {2,3}, new int[] {R.layout.layout_toolbar,
                R.layout.layout_network_error});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.view_progress, 1);
        viewIds.put(R.id.nsv_content, 4);
        viewIds.put(R.id.cl_content, 5);
        viewIds.put(R.id.cl_active_program, 6);
        viewIds.put(R.id.iv_active_program, 7);
        viewIds.put(R.id.tv_active_program_header, 8);
        viewIds.put(R.id.fab_active_program, 9);
        viewIds.put(R.id.rv_categories, 10);
    }

    public ProgramsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private ProgramsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as clActiveProgramClickable. The fab_active_program view in
        // slot 9 becomes ivIcon, iv_active_program in slot 7 becomes ivImage, and
        // tv_active_program_header in slot 8 becomes tvTitle.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (pl.lanvovio.dietandtraining.binding.NetworkErrorBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (pl.lanvovio.dietandtraining.binding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.clActiveProgramClickable.setTag(null);
        // Registering the included bindings links them to this binding as their parent, so they
        // take part in its rebinding.
        setContainedBinding(this.layoutNetworkError);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Own flags get only bit 0x4; the two child bindings are invalidated separately
                // right after.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        layoutNetworkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding counts as pending here, even when this
        // binding's own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutNetworkError.hasPendingBindings()) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in place, after this binding's own flags have been
        // cleared.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutNetworkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
