/*
 * Exposes the views of an item_exercise row and a protected TrainingExercise slot for the row's
 * data. The static inflate methods inflate that layout through the data binding library and cast
 * the result. A caller therefore creates a row with inflate and then calls setItem to hand it an
 * exercise.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.TrainingExercise;

public abstract class ExerciseItemBinding2 extends ViewDataBinding {

    public final ConstraintLayout root;

    public final CardView card;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final View divider;

    /**
     * Nothing in this class assigns item, so it stays null until subclass code sets it.
     */
    protected TrainingExercise item;

    protected ExerciseItemBinding2(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout root1,
            CardView card,
            ImageView leftIcon,
            ImageView rightIcon,
            TextView titleText,
            TextView subtitleText,
            TextView detailText,
            View divider) {
        super(bindingComponent, root, localFieldCount);
        // root1 carries the layout's ConstraintLayout into the root field, separately from the
        // View handed to super.
        this.root = root1;
        this.card = card;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.divider = divider;
    }

    public static ExerciseItemBinding2 inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExerciseItemBinding2 inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the library mapping item_exercise to a subclass of this type.
        return (ExerciseItemBinding2) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_exercise,
                root,
                attachToRoot,
                component);
    }

    /**
     * Declared abstract so the concrete binding decides how the exercise reaches the views;
     * callers use it after inflate.
     */
    public abstract void setItem(TrainingExercise item);
}
