/*
 * Builds the day-off item binding from an inflated view tree and tracks whether a rebind is
 * pending. The constructor maps the tree into a six-slot array using sViewsWithIds, hands slots 1
 * to 5 to the base class, keeps slot 0 as the real root and then marks everything dirty. The
 * binding has no variables or observed fields, so executeBindings only clears the flag and a
 * rebind writes nothing to the views.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class CalendarDayOffItemBindingImpl extends CalendarDayOffItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to its slot in the bindings array; slot 0 is the root, which is why
        // mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvBalance, 1);
        sViewsWithIds.put(R.id.llBalance, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.fab_active_program, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout4;

    public CalendarDayOffItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CalendarDayOffItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, not the slot order: slot 5
        // (fab_active_program) becomes imageView, slot 4 (textView) primaryText, slot 3
        // (textView2) secondaryText, and slot 2 (llBalance) the base class's rootLayout, while the
        // true root stays in rootLayout4.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.rootLayout4.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1; every
     * read and write happens under the instance lock.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
