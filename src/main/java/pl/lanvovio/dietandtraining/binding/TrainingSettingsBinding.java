/*
 * Binds a training settings layout of intensity, lector and music views. It maps twelve slots of
 * dividers, switches and text views and passes eleven of them to SwitchSettingsBinding. It binds
 * no variables, so executeBindings only clears the dirty flag. The private constructor tags the
 * LinearLayout root and calls invalidateAll, which schedules one rebind.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public class TrainingSettingsBinding extends SwitchSettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven IDs fill slots 1 to 11; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_music_top, 1);
        sViewsWithIds.put(R.id.divider_music_bottom, 2);
        sViewsWithIds.put(R.id.tv_training_intensity_level, 3);
        sViewsWithIds.put(R.id.ll_intensity, 4);
        sViewsWithIds.put(R.id.tv_training_lector, 5);
        sViewsWithIds.put(R.id.tv_training_lector_switch, 6);
        sViewsWithIds.put(R.id.sw_lector, 7);
        sViewsWithIds.put(R.id.tv_training_music, 8);
        sViewsWithIds.put(R.id.tv_training_music_spotify, 9);
        sViewsWithIds.put(R.id.sw_spotify, 10);
        sViewsWithIds.put(R.id.divider_intensity, 11);
    }
    private final LinearLayout root;
    /**
     * Every bit stays set until the first executeBindings; invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = -1L;

    public TrainingSettingsBinding(DataBindingComponent component, View view) {
        // The count 12 covers slots 0 to 11.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private  TrainingSettingsBinding(DataBindingComponent component, View root, Object[] bindings) {

        // The arguments follow the parent's parameter order, not slot order: slot 2 comes before
        // slot 1, and slot 11 comes last.
        super(component, root, 0
            , (View) bindings[2]
            , (View) bindings[1]
            , (LinearLayout) bindings[4]
            , (SwitchCompat) bindings[7]
            , (SwitchCompat) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[11]
            );
        // Slot 0, the root, is the only view that is not passed to the parent.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Returns true for every id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
