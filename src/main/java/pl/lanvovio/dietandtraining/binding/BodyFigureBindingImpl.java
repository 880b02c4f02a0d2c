/*
 * Finds the body figure views in an inflated root and hands them to the superclass, but binds no
 * data. A static table gives each view id a slot in the array that mapBindings fills, with slot 0
 * holding the root layout. The private constructor casts each slot to its view type. Construction
 * ends with invalidateAll, which sets the dirty bits and requests a rebind. executeBindings later
 * only clears those bits, and hasPendingBindings reports whether any are still set.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class BodyFigureBindingImpl extends pl.lanvovio.dietandtraining.databinding.FragmentBodyAreaBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a layout id to its slot in the bindings array. Slot numbers must stay
        // unique and below the 14 passed to mapBindings, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_figure_container, 1);
        sViewsWithIds.put(R.id.cl_figure, 2);
        sViewsWithIds.put(R.id.iv_figure, 3);
        sViewsWithIds.put(R.id.btn_arms, 4);
        sViewsWithIds.put(R.id.tv_arms, 5);
        sViewsWithIds.put(R.id.btn_buttocks, 6);
        sViewsWithIds.put(R.id.tv_buttocks, 7);
        sViewsWithIds.put(R.id.btn_belly, 8);
        sViewsWithIds.put(R.id.tv_belly, 9);
        sViewsWithIds.put(R.id.btn_chest, 10);
        sViewsWithIds.put(R.id.tv_chest, 11);
        sViewsWithIds.put(R.id.btn_legs, 12);
        sViewsWithIds.put(R.id.tv_legs, 13);
    }

    public BodyFigureBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 is one more than the highest slot, 13, so the array covers the root plus all thirteen
        // mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BodyFigureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order, not slot order: slot 4 (btn_arms)
        // comes first, then 8 (btn_belly), 6 (btn_buttocks), 10 and 12.
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (CardView) bindings[8]
                , (CardView) bindings[6]
                , (CardView) bindings[10]
                , (CardView) bindings[12]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (AppCompatTextView) bindings[13]
        );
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
        // Any variable id is reported as set, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

}
