/*
 * Base for the program item binding. It keeps the root FrameLayout, a label and a title view as
 * final fields, plus a protected mItem that setItem stores and the subclass's executeBindings
 * reads. The inflate methods inflate item_program_item_modern with no parent and without
 * attaching, so the caller must add the returned root to a container itself.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.core.model.ProductPlanItem;

public abstract class ProgramItemModernBinding extends ViewDataBinding {
  /** The same view as {@link #titleView}, under its layout id. */
  public final TextView title;

    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView titleView;
    @androidx.annotation.Nullable
    protected ProductPlanItem mItem;

    protected ProgramItemModernBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount,
                                       FrameLayout rootFrame,
                                       TextView labelView,
                                       TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.labelView = labelView;
        this.titleView = titleView;
    this.title = titleView;
    }

    /**
     * ProgramItemBindingImpl implements this by storing the item in mItem, marking it dirty and
     * requesting a rebind.
     */
    public abstract void setItem(@androidx.annotation.Nullable ProductPlanItem item);

    @androidx.annotation.NonNull
    public static ProgramItemModernBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil's default component to the deprecated overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ProgramItemModernBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ProgramItemModernBinding)
                ViewDataBinding.inflateInternal(inflater
                        , R.layout.item_program_item_modern
                        , null
                        , false
                        , component
                );
    }
}
