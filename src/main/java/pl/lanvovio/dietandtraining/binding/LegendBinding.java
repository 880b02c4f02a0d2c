/*
 * Binds the stats legend layout, a LinearLayout root with seven legend texts, on behalf of
 * ItemStatsBinding. The views are found by id through viewIds rather than through bound
 * expressions. With no variables, the dirty bit only records that the first pass is still due.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class LegendBinding extends ItemStatsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds;
    static {
        // Slot n holds legendText n for n from 1 to 7, and slot 0 is the root, which gives the
        // eight slots requested from mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.legendText1, 1);
        viewIds.put(R.id.legendText2, 2);
        viewIds.put(R.id.legendText3, 3);
        viewIds.put(R.id.legendText4, 4);
        viewIds.put(R.id.legendText5, 5);
        viewIds.put(R.id.legendText6, 6);
        viewIds.put(R.id.legendText7, 7);
    }

    private long dirtyFlags = -1L;

    public LegendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    private LegendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in order: the root first, then legend texts 1 to 7.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Only the root needs its tag cleared, because the seven texts were matched by id.
        this.legendLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so this only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
