/*
 * Wraps an input field layout with a label, an edit text, two background views, a password toggle
 * image and an error text. These are located by id into slots 1 to 6, with the LinearLayout root
 * in slot 0. The binding carries no variables or expressions. setVariable accepts any id without
 * effect, and the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class TextInputBinding extends InputFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every child view comes from the id map. Only the root in slot 0 depends on a binding
        // tag, which the constructor clears.
        SparseIntArray view = new SparseIntArray();
        sViewsWithIds = view;
        view.put(R.id.label, 1);
        sViewsWithIds.put(R.id.input, 2);
        sViewsWithIds.put(R.id.rounded_background, 3);
        sViewsWithIds.put(R.id.line_background, 4);
        sViewsWithIds.put(R.id.password_toggle, 5);
        sViewsWithIds.put(R.id.error, 6);
    }

    private final LinearLayout rootLayout;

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
        // Returns true even though nothing is stored, because the layout declares no variables to
        // route.
        return true;
    }

    /**
     * Overwritten with 0x1 by invalidateAll at the end of the constructor. hasPendingBindings
     * reports true until executeBindings resets it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    // Constructor
    public TextInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 7, sIncludes, sViewsWithIds));
    }
    private TextInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The casts must follow the base class constructor's parameter order. Slot 3,
        // rounded_background, is an ImageView, while slot 4, line_background, is a plain View.
        super(bindingComponent, root_, 0
                , (TextView) bindings[6]
                , (EditText) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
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
