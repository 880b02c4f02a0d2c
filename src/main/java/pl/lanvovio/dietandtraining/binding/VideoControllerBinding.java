/*
 * Binds a player controller layout that has several root views, so mapping and root tagging work
 * on the roots array rather than on one view. Slots 0 to 3 come from binding tags: the time bar,
 * the two time texts and the progress placeholder. The play and pause buttons come from the id
 * map. No variables or expressions exist, so the dirty flag only records that the first pass
 * requested by invalidateAll has not run yet.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.core.common.SimpleTimeBar;

public class VideoControllerBinding extends PlayerControllerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray view = new SparseIntArray();
        sViewsWithIds = view;
        // Only play and pause are located by id, in slots 4 and 5.
        view.put(R.id.play, 4);
        sViewsWithIds.put(R.id.pause, 5);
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    // Constructor
    public VideoControllerBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Six slots cover the four tagged views and the two id-mapped buttons.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private VideoControllerBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The base class receives only the first root as its root view, while setRootTag below
        // marks every root.
        super(bindingComponent, roots[0], 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (FrameLayout) bindings[2]
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[4]
                , (SimpleTimeBar) bindings[0]
        );
        // Each tag-mapped view has its binding tag cleared once it is stored in a field.
        this.currentTime.setTag(null);
        this.totalTime.setTag(null);
        this.exoProgressPlaceholder.setTag(null);
        this.exoProgress.setTag(null);
        setRootTag(roots);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
