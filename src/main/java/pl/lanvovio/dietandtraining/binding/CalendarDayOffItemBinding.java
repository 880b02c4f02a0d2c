/*
 * Holds typed references to the five views of the day-off calendar item layout and inflates that
 * layout through the data binding library. The constructor only stores the views a subclass passes
 * in. Both inflate methods end in ViewDataBinding.inflateInternal with
 * R.layout.item_calendar_day_off_mindfulness, so the binding class registered for that layout
 * builds the actual object.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public abstract class CalendarDayOffItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * The views arrive in the order the subclass casts its bindings array, so this argument order
     * is all that ties each field to its view.
     */
    protected CalendarDayOffItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ImageView imageView, ConstraintLayout rootLayout, TextView primaryText,
        TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * The three-argument form passes the library's default binding component; attachToRoot decides
     * whether the inflated root is added to root or only takes layout parameters from it.
     */
    @NonNull
    public static CalendarDayOffItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CalendarDayOffItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_day_off_mindfulness, root, attachToRoot, component);
    }
}
