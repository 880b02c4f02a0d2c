/*
 * Binds an AdditionalMenu to a LinearLayout row that has an icon and a title. The public
 * constructor maps the three views out of the inflated tree, then calls invalidateAll so the first
 * frame gets a full bind. Setting the menu raises bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the lock and, if either is set, reads the icon
 * URL and title and pushes them into the views. The dirty flags are shared between setters and the
 * binding pass through synchronized(this).
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pl.lanvovio.dietandtraining.data.database.room.entities.additional.AdditionalMenu;
import pl.lanvovio.dietandtraining.ui.ViewBindingsKt;

public class AdditionalMenuItemBinding2 extends ItemAdditionalMenuBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-to-slot table; slots 0 to 2
     * are filled only from the views' binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = null;

    private final LinearLayout container;

    private final ImageView iconView;

    private final TextView titleView;

    /**
     * All bits are set here until the constructor's invalidateAll replaces them with 0x2.
     */
    private long dirtyFlags = -1L;

    public AdditionalMenuItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private AdditionalMenuItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the two views below get the same
        // treatment.
        this.container.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock means a setter called during this pass raises
            // its bit again and schedules another pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String additionalMenuIconBaseUrl = null;
        java.lang.String additionalMenuTitle = null;
        pl.lanvovio.dietandtraining.data.database.room.entities.additional.AdditionalMenu additionalMenu = mAdditionalMenu;

        // Mask 0x3 covers both the menu bit (0x1) and the invalidateAll bit (0x2). For example,
        // after setAdditionalMenu the flags are 0x1, and 0x1 & 0x3 = 1, so both values are read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null menu leaves both values null, so the icon is loaded with a null URL and
                // the title is set to null text.
                if (additionalMenu != null) {
                    // read additionalMenu.iconBaseUrl
                    additionalMenuIconBaseUrl = additionalMenu.getIconBaseUrl();
                    // read additionalMenu.title
                    additionalMenuTitle = additionalMenu.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingsKt.loadImageUrl(this.iconView, additionalMenuIconBaseUrl);
            TextViewBindingAdapter.setText(this.titleView, additionalMenuTitle);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped, but 0x2 alone still
                // passes the 0x3 test and rebinds everything.
                dirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the binding variable id of the additional menu
        if (15 == variableId) {
            // The cast throws ClassCastException if the value for id 15 is not an AdditionalMenu;
            // null passes through and is stored.
            setAdditionalMenu((AdditionalMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdditionalMenu(@Nullable AdditionalMenu additionalMenu) {
        this.mAdditionalMenu = additionalMenu;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        // Observers of this binding hear that variable 15 changed before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
