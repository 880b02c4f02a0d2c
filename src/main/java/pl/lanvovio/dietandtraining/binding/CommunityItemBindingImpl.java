/*
 * Fills the CardItemBinding fields for a community card layout. Five view ids map to slots 1 to 5,
 * mapBindings fills a 6-slot array from the tree, and the private constructor casts the slots and
 * passes them on. The constraint layout root stays in a private field. The layout has no
 * expressions, so the dirty flag only tracks whether executeBindings is still owed.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class CommunityItemBindingImpl extends CardItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_community, 1);
        sViewsWithIds.put(R.id.cv_community, 2);
        sViewsWithIds.put(R.id.iv_community, 3);
        sViewsWithIds.put(R.id.tv_community_center, 4);
        sViewsWithIds.put(R.id.tv_community_chain, 5);
    }

    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public CommunityItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CommunityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is card, image, then three texts. So bindings[2] (cv_community) comes
        // first and bindings[1] (tv_community) comes third, and any change to the slot table needs
        // the same change here.
        super(bindingComponent, root, 0, (CardView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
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
                // Any nonzero value marks a pending rebind. requestRebind then schedules
                // executeBindings, which resets the flag to 0.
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
