/*
 * Holds final references to the views of a weight-entry layout: a submit button, a close button,
 * the weight input inside its container, and labels for the current weight, entry date, unit and
 * input error. A subclass passes each view once through the constructor. Callers then read the
 * views directly instead of looking them up by id. Nothing here sets text or listeners.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AddMeasurementBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final ImageButton closeButton;
    public final EditText weightInput;
    public final LinearLayout inputContainer;
    public final TextView currentWeightLabel;
    public final TextView inputDateLabel;
    public final TextView weightUnitLabel;
    public final TextView inputErrorLabel;

    /**
     * Several arguments share the TextView type, so a subclass that swaps two of them still
     * compiles but attaches each label to the wrong field.
     */
    protected AddMeasurementBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            MaterialButton button,
            ImageButton closeButton,
            EditText weightInput,
            LinearLayout inputContainer,
            TextView currentWeightLabel,
            TextView inputDateLabel,
            TextView weightUnitLabel,
            TextView inputErrorLabel
    ) {
        // localFieldCount sizes the base class's tracking of observable fields; the shown subclass
        // passes zero.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.closeButton = closeButton;
        this.weightInput = weightInput;
        this.inputContainer = inputContainer;
        this.currentWeightLabel = currentWeightLabel;
        this.inputDateLabel = inputDateLabel;
        this.weightUnitLabel = weightUnitLabel;
        this.inputErrorLabel = inputErrorLabel;
    }
}
