/*
 * Concrete binding for the profile screen: a root LinearLayout holding header, measurements,
 * hydration and sync views. It evaluates no expressions. Mapping fills five slots, and the private
 * constructor passes them to ProfileBinding in that parent's parameter order. A dirty flag set at
 * construction tells the framework a first rebind is due, which executeBindings answers by
 * clearing it.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.MeasurementsView;
import pl.lanvovio.dietandtraining.ui.SyncView;
import pl.lanvovio.dietandtraining.ui.profile.screens.HydrationView;
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.header.HeaderView;

public class ProfileBinding2 extends ProfileBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @NonNull
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Slots 1 to 4 map by id. Slot 0 is the root LinearLayout profileRoot.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.header, 1);
        VIEW_IDS.put(R.id.measurements, 2);
        VIEW_IDS.put(R.id.hydration, 3);
        VIEW_IDS.put(R.id.sync, 4);
    }

    private long mDirtyFlags;

    public ProfileBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots cover the root at 0 and the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does, since no variables are bound.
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
            // Any nonzero value counts as pending for hasPendingBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ProfileBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The first two view arguments are null, so those ProfileBinding fields hold no view for
        // this layout. The rest are passed in the parent's order, which by slot is 1, 3, 2, 0, 4.
        super(bindingComponent, root, 0, null, null, (HeaderView) bindings[1], (HydrationView) bindings[3], (MeasurementsView) bindings[2], (LinearLayout) bindings[0], (SyncView) bindings[4]);
        mDirtyFlags = -1L;
        ((ProfileBinding) this).profileRoot.setTag(null);
        setRootTag(root);
        // Starts pending, so the framework runs one executeBindings after construction.
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no observable change is handled.
        return false;
    }
}
