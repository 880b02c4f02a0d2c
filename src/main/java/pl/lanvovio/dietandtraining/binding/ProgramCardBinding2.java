/*
 * Binds a program card item: a card with a cropped image, a hover overlay, active and difficulty
 * labels, the program name and a tag list, all passed to ProgramItemBinding. Nothing is bound from
 * variables, so invalidation and rebinding only set and clear a single dirty bit.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import pl.dietaoxy.R;

public class ProgramCardBinding2 extends ProgramItemBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The seven ids take slots 1 to 7 and the root takes slot 0, giving the 8 slots requested
        // below.
        sViewsWithIds.put(R.id.cv_program, 1);
        sViewsWithIds.put(R.id.iv_program, 2);
        sViewsWithIds.put(R.id.view_image_hover, 3);
        sViewsWithIds.put(R.id.tv_active_program_label, 4);
        sViewsWithIds.put(R.id.tv_program_name, 5);
        sViewsWithIds.put(R.id.tv_difficulty, 6);
        sViewsWithIds.put(R.id.rv_tags, 7);
    }

    private long mDirtyFlags = -1L;

    public ProgramCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * After the card (slot 1) and the image (slot 2), the list at slot 7 comes before the three
     * text views, and the hover view at slot 3 is passed last.
     */
    private ProgramCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed first and serves as rootLayout. The remaining arguments follow the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (pl.lanvovio.dietandtraining.ui.components.CustomCropCenteredImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // No separate root field is kept here, so the mapping tag is cleared through the parent's
        // rootLayout field. setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the full-invalidation bit and the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
