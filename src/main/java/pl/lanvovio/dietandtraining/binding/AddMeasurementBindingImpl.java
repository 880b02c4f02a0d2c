/*
 * Builds an AddMeasurementBinding from an inflated view. mapBindings walks the view tree and fills
 * a nine-slot array using viewIdMap, and the private constructor casts each slot into the
 * superclass fields. The binding stores no variables, so setVariable and onFieldChange change
 * nothing, and executeBindings only clears dirtyFlags. dirtyFlags just records whether a rebind is
 * still pending.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pl.dietaoxy.R;

public class AddMeasurementBindingImpl extends AddMeasurementBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout id to a slot from 1 to 8; slot 0 is left for the root, which is why
     * mapBindings is asked for nine slots.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_current_body_weight_label, 1);
        viewIdMap.put(R.id.tv_body_weight_input_date, 2);
        viewIdMap.put(R.id.ll_input, 3);
        viewIdMap.put(R.id.et_weight, 4);
        viewIdMap.put(R.id.tv_weight_unit, 5);
        viewIdMap.put(R.id.tv_input_error, 6);
        viewIdMap.put(R.id.btn_close, 7);
        viewIdMap.put(R.id.btn_add_measurement, 8);
    }

    private final FrameLayout rootLayout;
    private long dirtyFlags;

    public AddMeasurementBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // 9 = root slot 0 plus the eight mapped views; a smaller count would leave no room for
        // slot 8.
        this(component, view, ViewDataBinding.mapBindings(
                component,
                view,
                9,
                includes,
                viewIdMap
        ));
    }

    private AddMeasurementBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The arguments follow the superclass order rather than slot order.
        super(component, view, 0
                , (MaterialButton) bindings[8]
                , (ImageButton) bindings[7]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // invalidateAll at the end of this constructor overwrites -1 with 1, so the binding counts
        // as pending from the start.
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the view so the library
        // can find it later.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Requests a rebind, so executeBindings runs once even though it has no values to set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is stored; every id is reported as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        // The lock is the same monitor that hasPendingBindings and invalidateAll use for the flag,
        // so a reset cannot interleave with their reads or writes.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given zero observable fields, so no field change ever triggers a
        // rebind.
        return false;
    }
}
