/*
 * Binds one training exercise to a list row. setItem stores the exercise and flags it dirty, and
 * executeBindings later copies its name, formatted duration, description, icon URL and completed
 * state into the row's views. dirtyFlags carries two bits, 0x1 for a changed item and 0x2 for a
 * full invalidation, and every change to it happens while synchronized on this object. The public
 * constructor resolves nine view slots through mapBindings, and the private one hands them to the
 * parent and clears tags before the first invalidateAll.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.core.util.TimeFormatter;
import pl.lanvovio.dietandtraining.ui.ViewBindingsKt;
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExercise;

public class ExerciseItemBinding3 extends ExerciseItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // Slots 6 to 8 are found by id, slots 1 to 5 are the views the constructor clears tags on,
        // and slot 0 is the root.
        viewsWithIds.put(R.id.cl_exercise_content, 6);
        viewsWithIds.put(R.id.cv_exercise_cover, 7);
        viewsWithIds.put(R.id.view_image_hover, 8);
    }

    public ExerciseItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private ExerciseItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parent's parameter order, not slot order: 6, 7, 2, 1, 5, 4, 3,
        // then 8.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[6]
                , (CardView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[8]
        );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone still refreshes every view, because executeBindings tests the mask 0x3.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 is handled, and a value of another type under it fails the cast with
        // ClassCastException; any other id returns false.
        if (7 == variableId) {
            setItem((TrainingExercise) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(TrainingExercise item) {
        // The item is written outside the lock, and only the flag update is synchronized.
        // notifyPropertyChanged(7) tells observers before the rebind is requested.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setItem during binding sets a fresh
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrainingExercise item = this.item;
        String textGetTimeFromMinutes = null;
        String iconUrl = null;
        int textGetDuration = 0;
        boolean iconCheckCompleted = false;
        String textGetDurationl = null;
        String textGetNames = null;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the row binds even if no
        // item was ever set.
        if ((dirtyFlags & 0x3L) != 0) {
                // For a null item the defaults stay (duration 0, null texts and URL, completed
                // false), and formatMinutes still runs with 0.
                if (item != null) {
                    // read item.duration
                    textGetDuration = item.getDuration();
                    // read item.names
                    textGetNames = item.getDescription();
                    // read item.name
                    textGetDurationl = item.getName();
                    // read item.iconUrl
                    iconUrl = item.getIcon();
                    // read item.completed
                    iconCheckCompleted = item.isCompleted();
                }


                // read TimeFormatter.formatMinutes(item.duration)
                textGetTimeFromMinutes = TimeFormatter.formatMinutes(textGetDuration);
        }
        // titleText receives textGetDurationl, read from getName; subtitleText receives the
        // formatted duration; detailText receives textGetNames, read from getDescription.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingsKt.setVisible(this.leftIcon, iconCheckCompleted);
            ViewBindingsKt.loadImageUrl(this.rightIcon, iconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textGetDurationl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, textGetTimeFromMinutes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, textGetNames);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
