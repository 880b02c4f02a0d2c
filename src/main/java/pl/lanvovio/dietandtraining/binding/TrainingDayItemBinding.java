/*
 * Abstract binding for the item_training_day layout. It holds a card with an image, a header with
 * a title and divider, and a RecyclerView of exercises, plus a bindable ExampleTrainingDay that a
 * generated subclass applies through setExampleTrainingDay. The static factories inflate the
 * layout and return its binding.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.analytics.training.model.example.ExampleTrainingDay;

public abstract class TrainingDayItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout dayLayout;

    @NonNull
    public final CardView dayCard;

    @NonNull
    public final ImageView dayImage;

    @NonNull
    public final LinearLayout exercisesLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RecyclerView exercisesList;

    @NonNull
    public final TextView dayTitle;

    @NonNull
    public final View dayDivider;

    @Bindable
    protected ExampleTrainingDay exampleTrainingDay;

    /**
     * Three parameters are LinearLayouts, for the day, exercises and header. Since they share a
     * type, the subclass must pass them in exactly this order or the fields hold the wrong views.
     */
    protected TrainingDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout dayLayout, CardView dayCard, ImageView dayImage, LinearLayout exercisesLayout, LinearLayout headerLayout, RecyclerView exercisesList, TextView dayTitle, View dayDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayLayout = dayLayout;
        this.dayCard = dayCard;
        this.dayImage = dayImage;
        this.exercisesLayout = exercisesLayout;
        this.headerLayout = headerLayout;
        this.exercisesList = exercisesList;
        this.dayTitle = dayTitle;
        this.dayDivider = dayDivider;
    }

    /**
     * Takes a nullable day. How null is shown is up to the subclass.
     */
    public abstract void setExampleTrainingDay(@Nullable ExampleTrainingDay exampleTrainingDay);

    @NonNull
    public static TrainingDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrainingDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds only if item_training_day generates this binding. When attachToParent is
        // true, the view is added to parent. Otherwise, parent only supplies layout params.
        return (TrainingDayItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_training_day, parent, attachToParent, component);
    }
}
