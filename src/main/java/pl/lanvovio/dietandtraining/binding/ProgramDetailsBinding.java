/*
 * Binds a program detail screen. A TrainingProgramMetadata supplies the header image and name, a
 * TrainingProgramDetails supplies the description text, and an included toolbar layout gets its
 * own nested binding. Each setter that affects the views sets its own dirty bit and requests a
 * rebind. executeBindings reads and clears the bits under the lock, updates only the views whose
 * mask matches, then runs the toolbar's pending bindings. hasPendingBindings and invalidateAll
 * also reach into the toolbar, so parent and child stay in step.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.ViewBindingsKt;
import pl.lanvovio.dietandtraining.ui.components.CustomCropCenteredImageView;
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingProgramDetails;
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata;
import pl.lanvovio.dietandtraining.ui.program.view.ProgramDetailsFragment;

public class ProgramDetailsBinding extends ProgramDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares 29 slots. The include at index 1 is the layout_toolbar layout nested inside the
        // view in slot 1, and mapBindings places its binding in slot 5.
        ViewDataBinding.IncludedLayouts view = new ViewDataBinding.IncludedLayouts(29);
        sIncludes = view;
        view.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        // Views 6 through 28 are located by id. Slots 0 to 4 are left to binding tags in the
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_content, 6);
        sViewsWithIds.put(R.id.cl_container, 7);
        sViewsWithIds.put(R.id.iv_difficulty, 8);
        sViewsWithIds.put(R.id.tv_difficulty, 9);
        sViewsWithIds.put(R.id.view_specs_divider_left, 10);
        sViewsWithIds.put(R.id.iv_duration, 11);
        sViewsWithIds.put(R.id.tv_duration, 12);
        sViewsWithIds.put(R.id.view_specs_divider_right, 13);
        sViewsWithIds.put(R.id.iv_interval, 14);
        sViewsWithIds.put(R.id.ll_interval, 15);
        sViewsWithIds.put(R.id.tv_interval_days, 16);
        sViewsWithIds.put(R.id.tv_interval_weeks, 17);
        sViewsWithIds.put(R.id.view_specs_divider_bottom, 18);
        sViewsWithIds.put(R.id.tv_equipments_label, 19);
        sViewsWithIds.put(R.id.tv_equipments, 20);
        sViewsWithIds.put(R.id.view_equipments_divider_bottom, 21);
        sViewsWithIds.put(R.id.cl_program_description, 22);
        sViewsWithIds.put(R.id.view_description_hover, 23);
        sViewsWithIds.put(R.id.btn_description, 24);
        sViewsWithIds.put(R.id.rv_training_days, 25);
        sViewsWithIds.put(R.id.ll_start_training, 26);
        sViewsWithIds.put(R.id.btn_choose_program_bottom, 27);
        sViewsWithIds.put(R.id.progress_bar, 28);
    }

    private final ConstraintLayout rootLayout;

    @Override
    public void setViewModel(ProgramDetailsFragment ViewModel) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads viewModel.
        this.viewModel = ViewModel;
    }

    @Override
    public void setSettingsItem(TrainingProgramDetails settingsItem) {
        this.settingsItem = settingsItem;
        synchronized (this) {
            // Bit 0x2 tracks settingsItem. It is checked with mask 0x12, together with the
            // invalidate bit 0x10.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPlanItem(TrainingProgramMetadata planItem) {
        this.planItem = planItem;
        synchronized (this) {
            // Bit 0x8 tracks planItem and is checked with mask 0x18. For example, after only
            // setPlanItem the dirty value is 0x8. 0x8 & 0x18 is nonzero, so header and name
            // refresh, while 0x8 & 0x12 is zero, so the description is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 21 match the ids the setters pass to notifyPropertyChanged, and id 4 routes to
        // setViewModel. Any other id returns false, telling the caller the variable does not
        // belong to this layout.
        if (5 == variableId) {
            setSettingsItem((TrainingProgramDetails) variable);
        }
        else if (4 == variableId) {
            setViewModel((ProgramDetailsFragment) variable);
        }
        else if (21 == variableId) {
            setPlanItem((TrainingProgramMetadata) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * All ones at field initialisation, then replaced by 0x10 when invalidateAll runs at the end
     * of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TrainingProgramDetails settingsItem = this.settingsItem;
        TrainingProgramMetadata planItem = this.planItem;
        String _descriptionSettingsItemDescription = null;
        String _plannameNametext = null;
        String _planimageImageUrl = null;
        if ((dirtyFlags & 0x12L) != 0) {
                // A null settingsItem yields a null description, which clears tvWeeks.
                if (settingsItem != null) {
                    // read settingsItem.description
                    _descriptionSettingsItemDescription = settingsItem.getDescription();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Both planItem reads share one null check. With a null planItem, the header image
                // gets a null URL and tvWeeksValue is cleared.
                if (planItem != null) {
                    // read planItem.name
                    _plannameNametext = planItem.getName();
                    // read planItem.image
                    _planimageImageUrl = planItem.getImage();
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingsKt.loadImageUrl(this.imgHeader, _planimageImageUrl);
            TextViewBindingAdapter.setText(this.tvWeeksValue, _plannameNametext);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvWeeks, _descriptionSettingsItemDescription);
        }
        // Runs after this binding's own views, so the toolbar's pending changes are flushed in the
        // same pass. It is not gated by the dirty bits.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // Constructor
    public ProgramDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 29, sIncludes, sViewsWithIds));
    }
    private ProgramDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The argument order must match the base class constructor. A slot holding a different
        // view type fails here with a ClassCastException.
        super(bindingComponent, root_, 1
                , (Button) bindings[27]
                , (TextView) bindings[24]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[22]
                , (ImageView) bindings[8]
                , (ImageView) bindings[11]
                , (ImageView) bindings[14]
                , (CustomCropCenteredImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[15]
                , (FrameLayout) bindings[26]
                , (NestedScrollView) bindings[6]
                , (ProgressBar) bindings[28]
                , (RecyclerView) bindings[25]
                , (ToolbarBinding) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[23]
                , (View) bindings[21]
                , (View) bindings[18]
                , (View) bindings[10]
                , (View) bindings[13]
        );
        // The views in slots 0 to 4 were found by binding tag, so their tags are cleared once they
        // are stored.
        this.imgHeader.setTag(null);
        this.actionsLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a contained binding, so a rebind the toolbar requests is routed
        // through this binding's pass.
        setContainedBinding(toolbar);
        this.tvWeeks.setTag(null);
        this.tvWeeksValue.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidating the toolbar as well makes a full rebind refresh the included layout, not
        // only this binding's own views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
