/*
 * Holds the single MaterialTextView of the item_calendar_no_training layout under two names,
 * btScheduleTitle and btScheduleTrainingTitle, both set to the same object in the constructor. The
 * inflate methods inflate that layout through ViewDataBinding.inflateInternal, and the
 * three-argument form supplies DataBindingUtil's default component.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import pl.dietaoxy.R;

public abstract class ScheduleTitleBinding extends ViewDataBinding {
  /** The same view as {@link #btScheduleTitle}, under its layout id. */
  public final MaterialTextView btScheduleTrainingTitle;

    @NonNull
    public final MaterialTextView btScheduleTitle;

    protected ScheduleTitleBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount,
                                   MaterialTextView btScheduleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btScheduleTitle = btScheduleTitle;
    this.btScheduleTrainingTitle = btScheduleTitle;
    }

    @NonNull
    public static ScheduleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScheduleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view. With true, the view is added to root.
        return (ScheduleTitleBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_calendar_no_training, root, attachToRoot, bindingComponent);
    }
}
