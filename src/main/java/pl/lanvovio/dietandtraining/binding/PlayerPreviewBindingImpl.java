/*
 * Binds a video player preview layout to the VideoPlayerBinding fields. A progress view, an
 * ExoPlayer PlayerView and a close image button map to slots 1 to 3, and mapBindings fills a
 * 4-slot array with the frame layout root in slot 0. The constructor casts the slots in the
 * parent's order. The layout has no expressions, so the dirty flag only marks a pending rebind.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import pl.dietaoxy.R;

public class PlayerPreviewBindingImpl extends VideoPlayerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.player_preview, 2);
        sViewsWithIds.put(R.id.ib_close, 3);
    }

    private long mDirtyFlags = -1L;

    private final android.widget.FrameLayout mRoot;

    public PlayerPreviewBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PlayerPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the close button, then the player, then the progress view, so the slots
        // go in reverse: bindings[3], bindings[2], bindings[1]. The progress view is typed only as
        // View.
        super(bindingComponent, root, 0, (ImageButton) bindings[3], (PlayerView) bindings[2], (View) bindings[1]);
        this.mRoot = (FrameLayout) bindings[0];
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
                mDirtyFlags = 1;
        }
        // Schedules executeBindings, which clears the flag set just above.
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
