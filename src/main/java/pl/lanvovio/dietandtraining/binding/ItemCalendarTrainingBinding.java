/*
 * Holds the views of the item_calendar_training layout and offers static inflate methods that
 * build the binding through ViewDataBinding.inflateInternal. The constructor stores six Material
 * views. It then points a second set of fields, plus the root view, at the same objects, so one
 * row can be driven under summary names. Every field is final, so both sets stay equal.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pl.dietaoxy.R;

public abstract class ItemCalendarTrainingBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final MaterialTextView dayText;
    public final MaterialTextView durationText;
    public final MaterialTextView statusText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    /** The same views under the names the calendar's summary footer uses. */
    public final View summaryRoot;
    public final MaterialTextView programName;
    public final MaterialTextView workoutName;
    public final MaterialTextView exerciseCount;
    public final MaterialTextView exerciseLabel;
    public final MaterialTextView minutes;

    protected ItemCalendarTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton actionButton
            , MaterialTextView dayText
            , MaterialTextView durationText
            , MaterialTextView statusText
            , MaterialTextView subtitleText
            , MaterialTextView titleText
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.dayText = dayText;
        this.durationText = durationText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // summaryRoot is the binding's root view itself, not one of its children.
        this.summaryRoot = _root;
        // The pairing does not follow the names: programName is the duration text, workoutName the
        // title, exerciseCount the status, exerciseLabel the subtitle and minutes the day text.
        this.programName = durationText;
        this.workoutName = titleText;
        this.exerciseCount = statusText;
        this.exerciseLabel = subtitleText;
        this.minutes = dayText;
    }

    public static ItemCalendarTrainingBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCalendarTrainingBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast requires that
        // binding to extend this class.
        return (ItemCalendarTrainingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_training, root, attachToRoot, component);
    }
}
