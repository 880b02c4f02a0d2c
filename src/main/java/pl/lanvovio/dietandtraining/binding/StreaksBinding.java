/*
 * Binds a streaks layout of three columns, each with an image and two texts, plus a loading view
 * and one extra text whose visibility follows a Boolean flag. The flag arrives through setFlag or
 * through setVariable with id 17; either path sets bit 0x1 and requests a rebind, and the next
 * executeBindings shows or hides that text. invalidateAll sets bit 0x2 instead, which forces the
 * same update with the current flag.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.core.common.view.ViewVisibility;

public class StreaksBinding extends MultiSectionBinding {
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no id here; it holds the text passed on as textFive, whose tag the
        // constructor clears.
        sViewsWithIds.put(R.id.cl_streaks, 2);
        sViewsWithIds.put(R.id.cl_left, 3);
        sViewsWithIds.put(R.id.iv_left, 4);
        sViewsWithIds.put(R.id.tv_left, 5);
        sViewsWithIds.put(R.id.tv_left_label, 6);
        sViewsWithIds.put(R.id.cl_middle, 7);
        sViewsWithIds.put(R.id.iv_middle, 8);
        sViewsWithIds.put(R.id.tv_middle, 9);
        sViewsWithIds.put(R.id.tv_middle_label, 10);
        sViewsWithIds.put(R.id.cl_right, 11);
        sViewsWithIds.put(R.id.iv_right, 12);
        sViewsWithIds.put(R.id.tv_right, 13);
        sViewsWithIds.put(R.id.tv_right_label, 14);
        sViewsWithIds.put(R.id.vLoading, 15);
    }

    public StreaksBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private final FrameLayout rootLayout;

    private StreaksBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slot 1 goes twelfth. There are
        // seven TextView arguments, so a swap among them would still compile.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.FrameLayout) bindings[15]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textFive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1; nothing is lost because either
            // bit triggers the same update.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false; for id 17, a non-null value that is not a Boolean throws
        // ClassCastException in the cast.
        if (17 == variableId) {
            setFlag((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlag(Boolean flag) {
        // The field is written before the flag bit is set, so the pass that sees 0x1 reads the new
        // value.
        this.flag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 17, the same id setVariable matches.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = this.flag;

        // 0x1: flag changed, 0x2: full rebind requested
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setFlag(true) leaves 0x1, and 0x1 & 0x3 is 1, so textFive is made visible.
            // After invalidateAll, 0x2 & 0x3 is 2, and the text is set from the current flag. With
            // 0, nothing runs.
            ViewVisibility.setVisible(this.textFive, flag);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
