/*
 * Gives typed access to the button and the title text of the item_calendar_schedule_training
 * layout. Static inflate methods inflate that layout and return the binding the library creates
 * for it. The public overload supplies the default binding component and forwards the parent and
 * the attach flag unchanged.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public abstract class ItemCalendarScheduleTrainingBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton btScheduleTraining;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView btScheduleTrainingTitle;

    /**
     * Subclasses pass the button before the title, and the fields take the arguments in that
     * order.
     */
    protected ItemCalendarScheduleTrainingBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, int localFieldCount
        , @androidx.annotation.NonNull com.google.android.material.button.MaterialButton btScheduleTraining
        , @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView btScheduleTrainingTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btScheduleTraining = btScheduleTraining;
        this.btScheduleTrainingTitle = btScheduleTrainingTitle;
    }

    /**
     * Inflates the layout using the default binding component.
     */
    @androidx.annotation.NonNull
    public static ItemCalendarScheduleTrainingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     */
    @Deprecated
    public static ItemCalendarScheduleTrainingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies the layout parameters and the caller adds the view, as list adapters
        // usually do.
        return androidx.databinding.ViewDataBinding.<ItemCalendarScheduleTrainingBinding>inflateInternal(inflater, R.layout.item_calendar_schedule_training, root, attachToRoot, component);
    }

}
