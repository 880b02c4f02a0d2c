/*
 * Collects the views of a workout summary screen and hands them to the base class: a confetti
 * view, images, texts and a share button. There are no variables, so nothing is bound from data.
 * Thirteen child views are found by id in slots 1 to 13, and slot 0 is the tagged root
 * ConstraintLayout. The dirty flag that invalidateAll sets during construction is cleared only by
 * executeBindings, so hasPendingBindings stays true until the first pass.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.dionsegijn.konfetti.KonfettiView;

import pl.dietaoxy.R;

public class WorkoutSummaryBinding extends CelebrationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray view = new SparseIntArray();
        sViewsWithIds = view;
        view.put(R.id.vKonfetti, 1);
        sViewsWithIds.put(R.id.vOutline, 2);
        sViewsWithIds.put(R.id.ivTrainer, 3);
        sViewsWithIds.put(R.id.ivBadge, 4);
        sViewsWithIds.put(R.id.tvComplimentsHeader, 5);
        sViewsWithIds.put(R.id.clWorkoutDetails, 6);
        sViewsWithIds.put(R.id.tvWorkoutName, 7);
        sViewsWithIds.put(R.id.llWorkoutDetails, 8);
        sViewsWithIds.put(R.id.tvExerciseCount, 9);
        sViewsWithIds.put(R.id.tvExerciseLabel, 10);
        sViewsWithIds.put(R.id.tvTrainingLength, 11);
        sViewsWithIds.put(R.id.tvEnergyExpenditure, 12);
        sViewsWithIds.put(R.id.btShare, 13);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value, so no setter exists to trigger a
        // rebind later.
        return true;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    // Constructor
    public WorkoutSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
        // Fourteen slots: the root plus the thirteen ids in sViewsWithIds.
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 14, sIncludes, sViewsWithIds));
    }
    private WorkoutSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The argument order must follow the base class constructor. Slot 0 is passed in among the
        // ConstraintLayouts rather than kept in a separate root field.
        super(bindingComponent, root_, 0
                , (Button) bindings[13]
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (KonfettiView) bindings[1]
                , (View) bindings[2]
        );
        // Only one binding tag is cleared, matching slot 0 being the only tag-mapped slot.
        this.cvHeader.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit suffices, since nothing reads it beyond the non-zero check in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
