/*
 * Concrete binding for a password input laid out over several root views, with no expressions to
 * evaluate. The public constructor maps all roots into one five-slot array. The private one gives
 * the text field, toggle icon and two labels to ErrorableEditTextBinding, keeps the FrameLayout
 * container for itself, and invalidates everything, which executeBindings answers by clearing the
 * dirty flag.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class PasswordInputBinding extends ErrorableEditTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @NonNull
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 3 and 4 are found by id. Slots 0 to 2 have no entry here and are the two labels
        // and the container, as the constructor casts them.
        VIEW_IDS.put(R.id.et_input, 3);
        VIEW_IDS.put(R.id.iv_password_toggle, 4);
    }

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout container;

    /**
     * All roots are mapped into one array, so slot indices count across the whole set of root
     * views.
     */
    public PasswordInputBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private PasswordInputBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View[] root, @NonNull final Object[] bindings) {
        // Only root[0] goes to the parent as its root view, while setRootTag below tags every root
        // in the array.
        super(bindingComponent, root[0], 0, (EditText) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[0]);
        mDirtyFlags = -1L;
        // The container is held only in this class and is used just to clear its mapping tag.
        container = (FrameLayout) bindings[1];
        container.setTag(null);
        ((ErrorableEditTextBinding) this).tvErrorLabel.setTag(null);
        ((ErrorableEditTextBinding) this).tvTitle.setTag(null);
        setRootTag(root);
        // Starts pending, so the framework runs one executeBindings after construction.
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts any variable id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered.
        return false;
    }
}
