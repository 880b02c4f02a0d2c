/*
 * Binds a paged layout whose only binding sets the pager's offscreen page limit. The constructor
 * maps seven slots, passes them to ActivityOnboardingBinding and clears the mapping tags on the
 * root and the pager. It then calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings then applies the limit once and clears the flags.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.dietaoxy.R;

public class ViewPagerScreenBindingImpl extends pl.lanvovio.dietandtraining.databinding.ActivityOnboardingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Slot 1 has no id entry: the pager carries the offscreen limit binding, so mapBindings
        // finds it by its binding tag.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.toolbar_background, 2);
        viewIds.put(R.id.toolbar_title, 3);
        viewIds.put(R.id.button_back, 4);
        viewIds.put(R.id.page_counter, 5);
        viewIds.put(R.id.button_next, 6);
    }

    public ViewPagerScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private ViewPagerScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (pl.lanvovio.dietandtraining.core.common.NonSwipeableViewPager) bindings[1]
            );
        this.rootLayout.setTag(null);
        // The pager's binding tag is cleared once mapping has found it.
        this.waterPager.setTag(null);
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
        // For example, after the constructor the flags are 0x1, so the first pass keeps 6 pages on
        // each side of the current one. Later passes see 0 and leave the limit unchanged until
        // invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {

            int offscreenPageLimit = 6;
            this.waterPager.setOffscreenPageLimit(offscreenPageLimit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
