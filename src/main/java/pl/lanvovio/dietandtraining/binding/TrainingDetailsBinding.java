/*
 * Binds a TrainingDay to a workout detail layout. Its name fills descriptionText, and whether it
 * has a workoutDoneAt value decides if ocForecastContainer is visible. Two included layouts, a
 * network-error layout and an error layout, get nested bindings that are invalidated, checked for
 * pending work and executed together with this one. setExerciseItem, or setVariable with id 27,
 * sets dirty bit 0x4, and invalidateAll sets 0x8. executeBindings reacts to either bit through
 * mask 0xc before flushing both children.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.core.common.ProgressButton;
import pl.lanvovio.dietandtraining.ui.ViewBindingsKt;
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingDay;

public class TrainingDetailsBinding extends WorkoutDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares 22 slots. The view in slot 1 contains both includes, and mapBindings stores
        // their bindings in slots 7 and 8.
        ViewDataBinding.IncludedLayouts view = new ViewDataBinding.IncludedLayouts(22);
        sIncludes = view;
        view.setIncludes(1, new String[]{"layout_network_error", "layout_error"}, new int[]{7, 8}, new int[]{R.layout.layout_network_error, R.layout.layout_error});
        // Slots 5, 6 and 9 to 21 are id-mapped. Slots 0 to 4 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.nsvError, 9);
        sViewsWithIds.put(R.id.nsv_content, 10);
        sViewsWithIds.put(R.id.tvProgramName, 11);
        sViewsWithIds.put(R.id.ll_duration, 12);
        sViewsWithIds.put(R.id.tvProgramDuration, 13);
        sViewsWithIds.put(R.id.dividerEquipments, 14);
        sViewsWithIds.put(R.id.cl_equipment, 15);
        sViewsWithIds.put(R.id.tvPrepare, 16);
        sViewsWithIds.put(R.id.llEquipments, 17);
        sViewsWithIds.put(R.id.rvEquipments, 18);
        sViewsWithIds.put(R.id.rvExercises, 19);
        sViewsWithIds.put(R.id.btn_reset, 20);
        sViewsWithIds.put(R.id.pb_start_training, 21);
    }

    private final FrameLayout frameLayout;

    @Override
    public void setExerciseItem(TrainingDay exerciseItem) {
        this.exerciseItem = exerciseItem;
        synchronized (this) {
            // For example, after setExerciseItem alone the dirty value is 0x4. 0x4 & 0xc is
            // nonzero, so the name and visibility are recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If either child layout has work pending, this binding reports pending too.
        if (this.noInternetLayout.hasPendingBindings()) {
            return true;
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 27 returns false and leaves exerciseItem unchanged.
        if (27 == variableId) {
            setExerciseItem((TrainingDay) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TrainingDay exerciseItem = this.exerciseItem;
        // These defaults matter when exerciseItem is null: the name stays null and performed stays
        // false, so the text is cleared and the container hidden.
        boolean _exerciseperformed = false;
        String _exercisename = null;
        Object _exerciseworkoutDoneAt = null;
        if ((dirtyFlags & 0xcL) != 0) {
                if (exerciseItem != null) {
                    // read exerciseItem.name
                    _exercisename = exerciseItem.getName();
                    // read exerciseItem.workoutDoneAt
                    _exerciseworkoutDoneAt = exerciseItem.getWorkoutDoneAt();
                }

                // The day counts as performed whenever workoutDoneAt is non-null. Its value is not
                // otherwise used.
                _exerciseperformed = _exerciseworkoutDoneAt != null;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingsKt.setVisible(this.ocForecastContainer, _exerciseperformed);
            TextViewBindingAdapter.setText(this.descriptionText, _exercisename);
        }
        // Both children are flushed on every pass, regardless of this binding's dirty bits.
        ViewDataBinding.executeBindingsOn(this.noInternetLayout);
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }
    // Constructor
    public TrainingDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 22, sIncludes, sViewsWithIds));
    }
    private TrainingDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The argument order must match the base class constructor. Slot 0, the root
        // ConstraintLayout, goes to the base class, while slot 1, the FrameLayout holding the
        // includes, is kept in a local field.
        super(bindingComponent, root_, 2
                , (Button) bindings[20]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[6]
                , (View) bindings[14]
                , (ButtonBarBinding) bindings[8]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[17]
                , (NetworkErrorBinding) bindings[7]
                , (NestedScrollView) bindings[10]
                , (NestedScrollView) bindings[9]
                , (ProgressButton) bindings[21]
                , (View) bindings[5]
                , (RecyclerView) bindings[18]
                , (RecyclerView) bindings[19]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
        );
        this.contentLayout.setTag(null);
        this.headerLayout.setTag(null);
        // Linking each included binding to this one makes their rebind requests run through this
        // binding's pass.
        setContainedBinding(includedLayout);
        this.ocForecastContainer.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setContainedBinding(noInternetLayout);
        this.descriptionText.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated first, so the following requestRebind refreshes their views
        // too.
        noInternetLayout.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
