/*
 * Binds a statistics screen: a synchronization label, a card holding a switch, step and heart
 * sections, and a placeholder block with labels and images. Each section is made of a header, a
 * circular progress indicator, labels, a goal value, a RecyclerView and a goal indicator view. The
 * constructor maps all of them once into StatsBinding's fields. Nothing here writes data into
 * these views, so each rebind only clears one dirty bit.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import pl.dietaoxy.R;

public class GoogleFitStatsBinding extends StatsBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every id gets a fixed slot from 1 to 31 and the root has slot 0, so mapBindings is asked
        // for 32. A new id needs the next free slot, a larger count and a matching StatsBinding
        // parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSynchronization, 1);
        sViewsWithIds.put(R.id.cvGoogleFit, 2);
        sViewsWithIds.put(R.id.clGoogleFit, 3);
        sViewsWithIds.put(R.id.ivGoogleFit, 4);
        sViewsWithIds.put(R.id.switchGoogleFit, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.cl_fit_data, 7);
        sViewsWithIds.put(R.id.cl_steps_header, 8);
        sViewsWithIds.put(R.id.pi_steps, 9);
        sViewsWithIds.put(R.id.tv_steps_label, 10);
        sViewsWithIds.put(R.id.ll_steps, 11);
        sViewsWithIds.put(R.id.tv_steps_progress, 12);
        sViewsWithIds.put(R.id.tv_steps_goal, 13);
        sViewsWithIds.put(R.id.rv_steps, 14);
        sViewsWithIds.put(R.id.view_steps_goal_indicator, 15);
        sViewsWithIds.put(R.id.view_divider_charts, 16);
        sViewsWithIds.put(R.id.cl_hearts_header, 17);
        sViewsWithIds.put(R.id.pi_hearts, 18);
        sViewsWithIds.put(R.id.tv_hearts_label, 19);
        sViewsWithIds.put(R.id.ll_hearts, 20);
        sViewsWithIds.put(R.id.tv_hearts_progress, 21);
        sViewsWithIds.put(R.id.tv_hearts_goal, 22);
        sViewsWithIds.put(R.id.rv_hearts, 23);
        sViewsWithIds.put(R.id.view_hearts_goal_indicator, 24);
        sViewsWithIds.put(R.id.cl_fit_placeholder, 25);
        sViewsWithIds.put(R.id.tv_header, 26);
        sViewsWithIds.put(R.id.tv_ph_steps_label, 27);
        sViewsWithIds.put(R.id.iv_placeholder_steps, 28);
        sViewsWithIds.put(R.id.tv_ph_hearts_label, 29);
        sViewsWithIds.put(R.id.iv_placeholder_hearts, 30);
        sViewsWithIds.put(R.id.spaceBelowSynchronization, 31);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public GoogleFitStatsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private GoogleFitStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow StatsBinding's parameter order, not slot order, and are grouped by
        // type. The ConstraintLayouts come first (slots 7, 25, 3, 17, 8), then the card, images,
        // linear layouts, progress indicators, lists, space, switch and text views, and finally
        // the plain views (slots 6, 16, 24, 15).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[18]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Space) bindings[31]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[15]
            );
        // The root is kept privately instead of being passed up. Its mapping tag is cleared before
        // setRootTag marks root with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit: it is set here, tested by hasPendingBindings and
                // cleared by executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, because there is no setter to dispatch to.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent with
        // this reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
