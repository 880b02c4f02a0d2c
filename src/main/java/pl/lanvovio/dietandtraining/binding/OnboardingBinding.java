/*
 * Binds the onboarding layout by mapping seven views into the superclass fields. On the first
 * binding pass after construction, or after any later invalidateAll, it sets the view pager to
 * keep three offscreen pages. No variable is stored, so that pager setting is the only view
 * property written.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class OnboardingBinding extends ActivityStartBinding {
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager sits in slot 1 yet has no entry here; the constructor clears its tag after
        // mapBindings has found it.
        sViewsWithIds.put(R.id.next, 2);
        sViewsWithIds.put(R.id.sign_in, 3);
        sViewsWithIds.put(R.id.sign_up, 4);
        sViewsWithIds.put(R.id.change_lang, 5);
        sViewsWithIds.put(R.id.pager_indicator, 6);
    }

    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private OnboardingBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so slot 5 comes
        // first. The three MaterialButton arguments share a type, so swapping them would still
        // compile.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.Button) bindings[2]
                , (com.viewpagerindicator.CirclePageIndicator) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so an invalidateAll that arrives during the
        // pass lands in the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After construction, invalidateAll leaves 0x1, so the first pass sets the limit to 3 and
        // zeroes the flags; a pass with no new invalidation finds 0 and skips this.
        if ((dirtyFlags & 0x1L) != 0) {
            this.viewPager.setOffscreenPageLimit(3);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
