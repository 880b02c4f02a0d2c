/*
 * Binds the name of a TrainingExerciseGroup into the title text of the exercise group item.
 * setItem, reached directly or through setVariable, stores the group and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2; both request a rebind. executeBindings takes and clears the bits
 * under the lock, then writes the name when either bit is set. A null item makes it pass null as
 * the text.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExerciseGroup;

public class ExerciseGroupItemBindingImpl extends ExerciseGroupItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither includes nor id lookups are used; the two slots are filled by the root and the
        // title, the views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ExerciseGroupItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root ConstraintLayout, 1 for the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExerciseGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from the 0x1 that setItem sets; the
                // 0x3 mask in executeBindings covers both.
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the item variable
        if (9 == variableId) {
            setItem((TrainingExerciseGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TrainingExerciseGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending 0x2: after invalidateAll then setItem the flags are 0x2 | 0x1
            // = 0x3.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item property (id 9) changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setItem arriving during
            // the pass sets a fresh bit and triggers another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemName = null;
        TrainingExerciseGroup item = mItem;

        // Example: after only setItem the flags are 0x1, and 0x1 & 0x3 = 0x1, so the name is read;
        // for a null item itemName stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemName = item.getName();
                }
        }
        // Uses the same mask, so a new item and a full invalidation both rewrite titleText.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }

    /**
     * All bits set at first, replaced by 0x2 from the constructor's invalidateAll.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
