/*
 * Concrete binding for the training pause screen's options. It holds a background image, an
 * overlay, a stop button, and music and settings buttons inside a ConstraintLayout. It evaluates
 * no expressions. The public constructor maps the root into six slots, and the private one
 * reorders them for LayoutPlayerPauseOptionsBinding and invalidates. executeBindings only clears
 * the dirty flag.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class PauseTrainingBinding extends LayoutPlayerPauseOptionsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Slots 1 to 5 map the tagged-less views. Slot 0 is the root content.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.iv_pause_background, 1);
        VIEW_IDS.put(R.id.v_overlay, 2);
        VIEW_IDS.put(R.id.bt_stop_training, 3);
        VIEW_IDS.put(R.id.ib_music_settings, 4);
        VIEW_IDS.put(R.id.ib_settings, 5);
    }

    private long mDirtyFlags;

    public PauseTrainingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 6 is the slot count: the root content at 0 plus the five ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag is the whole rebind, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending, and requestRebind schedules
            // executeBindings to clear it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private PauseTrainingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The parent's argument order is stop button, content, music, settings, background,
        // overlay, which does not follow slot numbers.
        super(bindingComponent, root, 0, (Button) bindings[3], (ConstraintLayout) bindings[0], (ImageButton) bindings[4], (ImageButton) bindings[5], (ImageView) bindings[1], (View) bindings[2]);
        // The value -1 keeps the binding pending until invalidateAll narrows the flag to 1 and
        // requests the first rebind.
        mDirtyFlags = -1L;
        // content is the parent's field for slot 0, the ConstraintLayout. Its mapping tag is
        // cleared here.
        content.setTag(null);
        // Stores this binding on the root view so the framework can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports success for any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can arrive.
        return false;
    }
}
