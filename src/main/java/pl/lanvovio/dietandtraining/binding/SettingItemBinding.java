/*
 * Holds a settings row made of a RelativeLayout, a title TextView and a Button, with actionButton
 * as a second name for the button. Two bindable items, a picker SettingsItem and an
 * ArticleFragment, are set through abstract setters and read back through plain getters. inflate
 * builds the item_setting layout without a parent and without attaching it.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class SettingItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button button;
    /** The same view as {@link #button}, under the name the settings row uses. */
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RelativeLayout layoutItem;
    @NonNull
    public final TextView title;
    @Bindable
    protected pl.lanvovio.dietandtraining.ui.profile.screens.picker.SettingsItem mPickerItem;
    @Bindable
    protected pl.lanvovio.dietandtraining.ui.settings.ArticleFragment mSettingsItem;

    protected SettingItemBinding(@Nullable Object _bindingComponent, View _root,
        int _localFieldCount, Button button, RelativeLayout layoutItem, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.actionButton = button;
        this.layoutItem = layoutItem;
        this.title = title;
    }

    public abstract void setPickerItem(@Nullable pl.lanvovio.dietandtraining.ui.profile.screens.picker.SettingsItem pickerItem);

    public abstract void setSettingsItem(@Nullable pl.lanvovio.dietandtraining.ui.settings.ArticleFragment settingsItem);

    @Nullable
    public pl.lanvovio.dietandtraining.ui.profile.screens.picker.SettingsItem getPickerItem() {
        // Returns the stored field directly; it stays null until a value has been stored in it.
        return mPickerItem;
    }

    @Nullable
    public pl.lanvovio.dietandtraining.ui.settings.ArticleFragment getSettingsItem() {
        return mSettingsItem;
    }

    @NonNull
    public static SettingItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static SettingItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the row gets no parent layout params
        // and must be added to a container by the caller.
        return ((SettingItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, pl.dietaoxy.R.layout.item_setting, null, false, component));
    }


}
