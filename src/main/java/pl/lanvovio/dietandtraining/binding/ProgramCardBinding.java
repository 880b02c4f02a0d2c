/*
 * Binds a program card layout: seven child views found by id, plus the root, are passed to the
 * superclass in its parameter order. Nothing is bound from data, so a binding pass only clears the
 * dirty flag.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class ProgramCardBinding extends CropImageBinding {
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 follow the ids in order; the root takes slot 0, and mapBindings fills eight
        // slots in all.
        sViewsWithIds.put(R.id.cv_program, 1);
        sViewsWithIds.put(R.id.iv_program, 2);
        sViewsWithIds.put(R.id.view_image_hover, 3);
        sViewsWithIds.put(R.id.tv_active_program_label, 4);
        sViewsWithIds.put(R.id.tv_program_name, 5);
        sViewsWithIds.put(R.id.tv_difficulty, 6);
        sViewsWithIds.put(R.id.rv_tags, 7);
    }

    public ProgramCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProgramCardBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The superclass order differs from slot order: the RecyclerView from slot 7 comes fourth,
        // then the texts from slots 4, 6 and 5, and the view from slot 3 comes last. The three
        // TextView arguments share a type, so a swap would still compile.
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
        // this.root is the superclass field, distinct from the root parameter that setRootTag
        // receives next.
        this.root.setTag(null);
        setRootTag(root);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
