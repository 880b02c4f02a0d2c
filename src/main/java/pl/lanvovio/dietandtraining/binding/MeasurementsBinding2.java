/*
 * Binds a measurements layout to the parent's typed fields. It covers a header text and button,
 * and a card holding start, current and goal weight rows with labels and units. It also covers a
 * goal progress bar, an add-measurement button and a loading overlay. No variables are bound, so
 * every refresh only clears dirtyFlags and nothing here writes to the views. The public
 * constructor resolves twenty slots by id, with slot 0 for the root, and the private constructor
 * casts them into the parent's parameter order.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import pl.dietaoxy.R;

public class MeasurementsBinding2 extends SummaryBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // Each id takes a fixed slot, and slot 0 is the root, which is why mapBindings gets 20
        // slots for 19 ids.
        viewsWithIds.put(R.id.tvMeasurements, 1);
        viewsWithIds.put(R.id.btnMeasurements, 2);
        viewsWithIds.put(R.id.cvMeasurements, 3);
        viewsWithIds.put(R.id.clMeasurements, 4);
        viewsWithIds.put(R.id.ll_start, 5);
        viewsWithIds.put(R.id.tvWeightStartLabel, 6);
        viewsWithIds.put(R.id.llWeightStart, 7);
        viewsWithIds.put(R.id.tvWeightStart, 8);
        viewsWithIds.put(R.id.tvWeightStartUnit, 9);
        viewsWithIds.put(R.id.tvWeightNowLabel, 10);
        viewsWithIds.put(R.id.tvWeightNow, 11);
        viewsWithIds.put(R.id.tvWeightNowUnit, 12);
        viewsWithIds.put(R.id.ll_goal, 13);
        viewsWithIds.put(R.id.tvWeightGoalLabel, 14);
        viewsWithIds.put(R.id.tvWeightGoal, 15);
        viewsWithIds.put(R.id.tvWeightGoalUnit, 16);
        viewsWithIds.put(R.id.pbWeightGoal, 17);
        viewsWithIds.put(R.id.btnAddMeasurement, 18);
        viewsWithIds.put(R.id.vLoading, 19);
    }

    public MeasurementsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewsWithIds));
    }

    private MeasurementsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnAddMeasurement (slot
        // 18) is first and tvMeasurements (slot 1) ninth. A wrong order fails the cast only where
        // the types differ; otherwise it assigns the wrong view without error.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[18]
                , (MaterialTextView) bindings[2]
                , (ConstraintLayout) bindings[4]
                , (MaterialCardView) bindings[3]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (ProgressBar) bindings[17]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[15]
                , (MaterialTextView) bindings[14]
                , (MaterialTextView) bindings[16]
                , (MaterialTextView) bindings[11]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[12]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[9]
                , (FrameLayout) bindings[19]
        );
        // The root stays in this class because the parent takes only child views, and its tag is
        // cleared before setRootTag links the root to this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero flag means a pending rebind, and executeBindings only zeroes it because no
            // view state is bound here.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // All variable ids are accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
