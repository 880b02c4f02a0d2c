/*
 * Binds a TrainingProgramTag to a badge layout, putting the tag's name into a text view and its
 * icon URL into an image view through loadImageUrl. Setting the program, directly or through
 * setVariable, marks a dirty bit and asks the data binding base class for a rebind.
 * executeBindings later reads and clears the dirty bits under the object's lock, and it pushes
 * values to the views only when a relevant bit is set. The constructor maps the layout's views
 * into a four-slot array and ends with invalidateAll, so the first pass always runs.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.ViewBindingsKt;
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramTag;

public class ProgramBadgeBinding extends ItemContainerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ll_program_badge is found by id into slot 3. Slots 0 to 2 are filled from the binding tags
     * written into the layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray view = new SparseIntArray();
        sViewsWithIds = view;
        view.put(R.id.ll_program_badge, 3);
    }

    private final ImageView badgeImage;
    private final TextView nameText;
    private final ConstraintLayout rootLayout;

    private TrainingProgramTag program;

    public void setProgram(TrainingProgramTag program) {
        this.program = program;
        synchronized (this) {
            // Bit 0x1 means the program changed. executeBindings tests it with mask 0x3, which
            // also covers the invalidateAll bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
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
        boolean variableSet = true;
        // Id 25 is the same id setProgram passes to notifyPropertyChanged. Any other id returns
        // false and leaves the program unchanged.
        if (25 == variableId) {
            setProgram((TrainingProgramTag) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 0x2, so the first pass sees exactly the invalidate bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit and requests another rebind, so its change is not lost.
            this.mDirtyFlags = 0;
        }
        TrainingProgramTag program = this.program;
        String _programiconIconUrl = null;
        String _programprogramNameText = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null program leaves both strings null, so the name text is cleared and
                // loadImageUrl receives a null URL.
                if (program != null) {
                    // read program.programName
                    _programprogramNameText = program.getName();
                    // read program.icon
                    _programiconIconUrl = program.getIcon();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingsKt.loadImageUrl(this.badgeImage, _programiconIconUrl);
            TextViewBindingAdapter.setText(this.nameText, _programprogramNameText);
        }
    }
    // Constructor
    public ProgramBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, mapBindings(bindingComponent, root_, 4, sIncludes, sViewsWithIds));
    }
    private ProgramBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0
                , (LinearLayout) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Once a tag-mapped view is stored in a field, its binding tag is cleared. The id-mapped
        // slot 3 needs no such step.
        this.rootLayout.setTag(null);
        this.badgeImage = (ImageView) bindings[1];
        this.badgeImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
