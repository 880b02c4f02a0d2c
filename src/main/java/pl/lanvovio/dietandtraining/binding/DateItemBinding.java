/*
 * Abstract binding for the item_date layout that exposes its checkable card and its label. The
 * static factories inflate the layout through the data-binding machinery, and a generated subclass
 * supplies the binding logic.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout;

public abstract class DateItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckableFrameLayout dateCard;
    @NonNull
    public final TextView dateLabel;

    /**
     * The framework state is set by the super call before the two mapped views are stored.
     */
    protected DateItemBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, final CheckableFrameLayout dateCard, final TextView dateLabel) {
        super(bindingComponent, root, localFieldCount);
        this.dateCard = dateCard;
        this.dateLabel = dateLabel;
    }

    @NonNull
    public static DateItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return DateItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DateItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // The cast holds only if item_date generates a DateItemBinding. With attachToRoot false,
        // adding the view to a parent is left to the caller.
        return (DateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_date, root, attachToRoot, bindingComponent);
    }
}
