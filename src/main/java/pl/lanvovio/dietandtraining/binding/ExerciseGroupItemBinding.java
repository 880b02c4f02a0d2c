/*
 * Abstract binding for a list item that shows an exercise group's details in four text views. The
 * group itself is supplied through setExerciseGroup, which a generated subclass implements.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity;

public abstract class ExerciseGroupItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final TextView descriptionView;
    /**
     * This is the bindable variable behind setExerciseGroup, and it is readable by subclasses.
     */
    @Bindable
    protected ExerciseGroupEntity exerciseGroup;

    /**
     * All four views share the TextView type, so the subclass must keep the order name, count,
     * duration, description, or the fields end up holding the wrong views.
     */
    protected ExerciseGroupItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView nameView, final TextView countView, final TextView durationView, final TextView descriptionView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.countView = countView;
        this.durationView = durationView;
        this.descriptionView = descriptionView;
    }

    /**
     * Takes a nullable group. How null is shown depends on the subclass.
     */
    public abstract void setExerciseGroup(@Nullable ExerciseGroupEntity exerciseGroup);
}
