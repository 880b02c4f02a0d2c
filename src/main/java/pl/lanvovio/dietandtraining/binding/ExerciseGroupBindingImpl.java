/*
 * Binds an exercise group entity to the layout by writing the entity's title into durationView;
 * the other text views are only looked up. setExerciseGroup, or setVariable with its id, stores
 * the entity, marks it dirty, notifies observers and requests a rebind. executeBindings later
 * takes the flags, reads the title and sets the text. Bit 0x1 marks the entity and bit 0x2 a full
 * invalidate, and either bit triggers the text update.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.dietaoxy.R;

public class ExerciseGroupBindingImpl extends LayoutPlayerSubtitlesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Slot 1 has no id entry, so that view is one mapBindings locates by its binding tag
        // rather than by id.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.tv_additional, 2);
        viewIds.put(R.id.tv_main, 3);
        viewIds.put(R.id.tv_counter, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExerciseGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private ExerciseGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // durationView receives the title binding; its binding tag is cleared once mapping is
        // done.
        this.durationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x2, which still passes the 0x3 mask in
                // executeBindings. The title is therefore written on the first pass even if no
                // entity was set, and in that case the text is set to null.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 9 is accepted and forwarded to setExerciseGroup; any other id
            // leaves the binding unchanged and returns false.
            if (9 == variableId) {
                setExerciseGroup((pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setExerciseGroup(@Nullable pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity ExerciseGroup) {
        // Stores the entity before raising bit 0x1, so the next executeBindings reads the new
        // value; a null entity is accepted.
        this.exerciseGroup = ExerciseGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exerciseGroupTitle = null;
        pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity exerciseGroup = this.exerciseGroup;

        // For example, after setExerciseGroup the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // title is read. A null entity leaves exerciseGroupTitle null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (exerciseGroup != null) {
                    // read exerciseGroup.title
                    exerciseGroupTitle = exerciseGroup.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, exerciseGroupTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exerciseGroup
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
