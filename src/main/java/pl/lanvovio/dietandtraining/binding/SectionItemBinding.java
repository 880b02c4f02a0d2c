/*
 * Abstract binding for the item_section layout: a title and a RecyclerView, plus two bindable
 * variables, an ArticleFragment and a SettingsSection. Each variable has a getter here and an
 * abstract setter for the generated subclass. The static inflate methods create the layout without
 * a parent.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SettingsSection;
import pl.lanvovio.dietandtraining.ui.settings.ArticleFragment;

public abstract class SectionItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected ArticleFragment section;
    @Bindable
    protected SettingsSection mProfileSection;

    protected SectionItemBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, final RecyclerView recyclerView, final TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @NonNull
    public static SectionItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with the default component.
        return SectionItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SectionItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Passes a null parent and false, so the view gets no layout params from a parent, and
        // adding it is left to the caller.
        return (SectionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section, null, false, bindingComponent);
    }

    @Nullable
    public ArticleFragment getSection() {
        // Returns the field as is, which is null until a value is set.
        return section;
    }

    public abstract void setSection(@Nullable ArticleFragment section);

    @Nullable
    public SettingsSection getProfileSection() {
        // Returns the field as is, which is null until a value is set.
        return mProfileSection;
    }

    public abstract void setProfileSection(@Nullable SettingsSection profileSection);
}
