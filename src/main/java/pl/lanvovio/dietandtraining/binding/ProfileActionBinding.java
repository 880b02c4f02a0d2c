/*
 * Binds a settings row with a button and a count badge, driven by a SettingsItem. setPickerItem
 * stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x4.
 * executeBindings reads the icon, title resource and count, then sets the button's left drawable
 * and text and shows the count layout only when the count is positive. setSettingsItem only stores
 * its ArticleFragment value and sets no flag.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.lanvovio.dietandtraining.ui.ViewBindingsKt;
import pl.lanvovio.dietandtraining.ui.profile.screens.menu.adapter.ButtonDrawables;
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SettingsItem;
import pl.lanvovio.dietandtraining.ui.settings.ArticleFragment;

public class ProfileActionBinding extends SettingItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no ID map, mapBindings fills all four slots from the layout's binding tags; the
     * FrameLayout root goes to slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout root;
    // Flags of the values that still have to be applied to the views
    private  long mDirtyFlags = -1L;

    public ProfileActionBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Id 24 sets the picker item and id 4 the ArticleFragment; any other id returns false.
        if (24 == variableId) {
            setPickerItem((SettingsItem) object);
        } else if (4 == variableId) {
            setSettingsItem((ArticleFragment) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingsItem(ArticleFragment settingsItem) {
        this.mSettingsItem = settingsItem;
    }

    @Override
    public void setPickerItem(SettingsItem pickerItem) {
        this.mPickerItem = pickerItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SettingsItem item = mPickerItem;
        Integer icon = null;
        // When the item is null these defaults stay: no icon, title resource 0 and count 0.
        int title = 0;
        boolean hasCount = false;
        String countText = null;
        if ((dirtyFlags & 0x5L) != 0) {
            int count;
            if (item != null) {
                icon = item.getIcon();
                title = item.getTitleRes();
                count = item.getCount();
            } else {
                count = 0;
            }
            countText = String.valueOf(count);
            // For example, count 3 gives the text "3" and a visible count layout, while count 0 or
            // a null item gives "0" and hides the layout.
            hasCount = count > 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // icon may be null, either because the item is null or because it has no icon, and is
            // passed to setLeftDrawable as it is.
            ButtonDrawables.setLeftDrawable(this.button, icon);
            ViewBindingsKt.setTextResource(this.button, title);
            ViewBindingsKt.setVisible(this.layoutItem, hasCount);
            TextViewBindingAdapter.setText(this.title, countText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private  ProfileActionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (Button) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags of the four views once they have been mapped.
        this.button.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.layoutItem.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
