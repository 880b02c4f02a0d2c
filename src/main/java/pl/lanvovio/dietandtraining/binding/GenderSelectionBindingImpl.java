/*
 * Binds the gender selection layout, rooted in a ScrollView, without any binding variables. The
 * constructor maps the view tree into seven slots and passes six of them to FragmentGenderBinding.
 * The binding pass only clears the dirty flag, which starts with all bits set and is reset to 0x1
 * by invalidateAll in the constructor.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.dietaoxy.R;

public class GenderSelectionBindingImpl extends pl.lanvovio.dietandtraining.databinding.FragmentGenderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.female_container, 1);
        viewIds.put(R.id.image_female_unselected, 2);
        viewIds.put(R.id.image_female_selected, 3);
        viewIds.put(R.id.male_container, 4);
        viewIds.put(R.id.image_male_unselected, 5);
        viewIds.put(R.id.image_male_selected, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public GenderSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private GenderSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments do not follow slot order. Slot 3 (image_female_selected) comes before slot
        // 2, and slots 6, 5 and 4 give the male selected image, unselected image and container.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Slot 0 is the root ScrollView; its tag is cleared before setRootTag marks the root with
        // this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
