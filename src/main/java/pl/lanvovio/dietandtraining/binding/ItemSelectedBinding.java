/*
 * Binds a TrainingProgramTag to a single image under a root ConstraintLayout. setPlanItem stores
 * the tag, marks bit 0x1 dirty and asks for a rebind. executeBindings then loads the tag's icon
 * URL into the image through ViewBindingsKt.loadImageUrl. invalidateAll uses a separate bit, 0x2,
 * and the pass tests both bits with the mask 0x3, so a full invalidation also loads the image.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.ui.ViewBindingsKt;
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramTag;

public class ItemSelectedBinding extends ImageItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = null;

    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public ItemSelectedBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is given; mapBindings fills the two slots, root and image, from the layout
        // itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private ItemSelectedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 25 is the only id accepted; any other id leaves the model untouched and returns false.
        if (25 == variableId) {
            setPlanItem((TrainingProgramTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the tag in the inherited viewModel field. The dirty bit is set under the lock before
     * listeners are told, so the pass requestRebind schedules sees it.
     */
    public void setPlanItem(TrainingProgramTag PlanItem) {
        this.viewModel = PlanItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock. A setPlanItem that arrives during
        // the pass sets a fresh bit and schedules another pass, so that change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read after the lock is released; when it is null, planItemImage stays null and
        // loadImageUrl is called with null.
        TrainingProgramTag planItem = this.viewModel;




        String planItemImage = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // image is loaded even before any model is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (planItem != null) {
                    planItemImage = planItem.getIcon();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingsKt.loadImageUrl(this.imageView, planItemImage);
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
                // Bit 0x2 is kept apart from setPlanItem's 0x1 but falls inside the 0x3 mask, so
                // the image is reloaded on a full invalidation.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
