/*
 * Binds a no-internet layout: a root ConstraintLayout holding an image, a header, a description
 * and a refresh button. mapBindings fills five slots from the static id table. The private
 * constructor hands them to NetworkErrorBinding as image, button, header and description. The
 * layout binds no variables, so a binding pass only resets the flag that invalidateAll sets to
 * 0x1.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pl.dietaoxy.R;

public class NoInternetBinding extends NetworkErrorBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_no_internet, 1);
        viewsWithIds.put(R.id.tv_header_no_internet, 2);
        viewsWithIds.put(R.id.tv_desc_no_internet, 3);
        viewsWithIds.put(R.id.refresh_button, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public NoInternetBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private NoInternetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header (slot 2) is the title and the description (slot 3) the message.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[4]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            );
        // The root is kept here because the superclass takes no root view. Its tag is cleared, and
        // setRootTag registers the binding on it so the binding can later be looked up from the
        // view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist in this layout, so clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
                // The one bit marks the initial pass; hasPendingBindings reports true until
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
