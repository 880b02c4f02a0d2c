/*
 * Describes the exercise group item layout as one title text plus an item variable of type
 * TrainingExerciseGroup. Callers inflate through either inflate method and then pass the group to
 * setItem. The subclass stores it in mItem and reads it when it binds, turning it into the title's
 * text.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExerciseGroup;

public abstract class ExerciseGroupItemBinding2 extends ViewDataBinding {
    /**
     * The last group passed to setItem, possibly null; it is read during binding, not at the
     * moment it is set.
     */
    protected TrainingExerciseGroup mItem;
    @NonNull
    public final AppCompatTextView titleText;

    protected ExerciseGroupItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind, so the title
     * changes on the next binding pass rather than inside this call.
     */
    public abstract void setItem(@Nullable TrainingExerciseGroup item);

    @NonNull
    public static ExerciseGroupItemBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExerciseGroupItemBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_exercise_group; the binding class registered for that layout
        // builds the returned object.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_exercise_group, root, attachToRoot, component);
    }
}
