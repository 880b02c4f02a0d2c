/*
 * Concrete header binding. mapBindings fills a five-slot array from the root view: slot 0 is the
 * root ConstraintLayout and slots 1 to 4 hold the ids in the static table. The private constructor
 * hands those slots to HeaderBaseBinding in its parameter order. No variables are bound, so a
 * binding pass only clears the dirty flag that invalidateAll sets.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import pl.dietaoxy.R;

public class HeaderBinding extends HeaderBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the array mapBindings returns; the root takes slot 0, which
     * is why the array size passed below is 5.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar_background, 1);
        viewsWithIds.put(R.id.header_text, 2);
        viewsWithIds.put(R.id.lav_animation, 3);
        viewsWithIds.put(R.id.tv_progress, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public HeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass parameters: text from 2, animation from 3,
        // background from 1 and progress from 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LottieAnimationView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root is kept in its own field because the superclass takes no root view.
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
                // One bit is enough because this layout has no variables; requestRebind then
                // schedules the pass that resets the flag to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
