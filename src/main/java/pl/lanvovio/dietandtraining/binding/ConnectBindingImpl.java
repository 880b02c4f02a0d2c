/*
 * Locates the views with ids ivClose, tvTitle, llLogoContainer, tvSubtitle and btnConnect and
 * passes them to its superclass, while keeping the root ConstraintLayout privately. It binds no
 * data: executeBindings only clears the dirty bits set by invalidateAll, setVariable accepts every
 * id, and onFieldChange reports no change. The constructor requests a first rebind before
 * returning.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pl.dietaoxy.R;

public class ConnectBindingImpl extends ActionRowBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built in its initializer and filled in the static block below. The five ids take slots 1 to
     * 5, leaving slot 0 for the root.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.llLogoContainer, 3);
        sViewsWithIds.put(R.id.tvSubtitle, 4);
        sViewsWithIds.put(R.id.btnConnect, 5);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public ConnectBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root at 0 and the five mapped views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button (slot 5) first and the two text views last, subtitle
        // (slot 4) before title (slot 2).
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[5]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[2]
        );
        // The root is not among the superclass's views, so it is held here, which also lets its
        // tag be cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    // pending-binding bits; 0x1 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // no observable fields are registered
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
