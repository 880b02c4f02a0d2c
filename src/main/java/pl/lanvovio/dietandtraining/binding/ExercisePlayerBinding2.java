/*
 * Binds the exercise player screen. It maps twelve slots, two of which hold included layouts whose
 * bindings become contained children, and it shows the title of an ExerciseDetailsEntity.
 * Invalidation, the pending check and rebinding each run on this binding first and then on both
 * children. The exercise group setter only stores its value.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import pl.dietaoxy.R;

public class ExercisePlayerBinding2 extends ExercisePlayerBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(12) sizes the include table to the slot count. The entry for slot 0 says
        // the root holds two includes, which mapBindings places at slots 2 and 3 as bindings of
        // their own layouts rather than as plain views.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_subtitles", "layout_player_pause_options"},
            new int[] {2, 3},
            new int[] {R.layout.layout_player_subtitles, R.layout.layout_player_pause_options});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_spotify_container, 4);
        sViewsWithIds.put(R.id.fl_spotify_container, 5);
        sViewsWithIds.put(R.id.pc_controller, 6);
        sViewsWithIds.put(R.id.bt_next_exercise, 7);
        sViewsWithIds.put(R.id.bt_previous_exercise, 8);
        sViewsWithIds.put(R.id.player, 9);
        sViewsWithIds.put(R.id.ll_exercise_header, 10);
        sViewsWithIds.put(R.id.tv_exercise_details, 11);
    }

    private long mDirtyFlags = -1L;

    public ExercisePlayerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ExercisePlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 2, is the observed local field count given to ViewDataBinding. The
        // views follow the parent's parameter order, with the pause options binding before the
        // subtitles binding.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (LayoutPlayerPauseOptionsBinding) bindings[3]
            , (LayoutPlayerSubtitlesBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (pl.lanvovio.dietandtraining.core.common.PlayerController) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Registers both included bindings as contained, so a rebind request from either child is
        // routed through this binding.
        setContainedBinding(this.footerLayout);
        setContainedBinding(this.headerLayout);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; exerciseDetails uses 0x4.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, because their dirty flags are kept apart from
        // mDirtyFlags.
        headerLayout.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still have work pending in an included layout, so both children are
        // checked before returning false.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setExerciseDetails((pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity) variable);
        }
        else if (9 == variableId) {
            setExerciseGroup((pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExerciseDetails(pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity ExerciseDetails) {
        this.exerciseDetails = ExerciseDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setExerciseGroup(pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity ExerciseGroup) {
        // Only the field is written here: no dirty bit, notification or rebind follows, and
        // executeBindings reads no group value.
        this.exerciseGroup = ExerciseGroup;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity exerciseDetails = this.exerciseDetails;
        java.lang.String exerciseDetailsTitle = null;

        // 0x14 joins the details bit 0x4 with full invalidation 0x10. After setExerciseDetails
        // alone, dirtyFlags is 0x4, so the title is read. A null entity leaves
        // exerciseDetailsTitle null, which clears the title view.
        if ((dirtyFlags & 0x14L) != 0) {
                if (exerciseDetails != null) {
                    // read exerciseDetails.title
                    exerciseDetailsTitle = exerciseDetails.getTitle();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, exerciseDetailsTitle);
        }
        // The children are run on every pass, whatever bits were set in this binding.
        executeBindingsOn(headerLayout);
        executeBindingsOn(footerLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
