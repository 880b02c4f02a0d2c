/*
 * Binds a checkable label: a Boolean flag picks the check icon and the text color, and a String
 * sets the text. Each setter stores its value, raises a dirty bit (0x1 for the flag, 0x2 for the
 * text, 0x4 for full invalidation), notifies observers and requests a rebind. executeBindings then
 * copies and clears the bits under the lock and updates only the views whose bits are set.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import pl.dietaoxy.R;

public class CheckableLabelBinding extends LabelBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds the three views by their binding tags alone: the root in
     * slot 0, the text in slot 1 and the icon in slot 2.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public CheckableLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckableLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 26 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller it was not taken.
        if (12 == variableId) {
            setFlagValue((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlagValue(java.lang.Boolean FlagValue) {
        this.flagValue = FlagValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about id 12 at once, but the views change only when
        // executeBindings runs later.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLabelText(java.lang.String LabelText) {
        this.labelText = LabelText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter called during this pass marks
            // a fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flagValue = this.flagValue;
        android.graphics.drawable.Drawable iconViewAndroidDrawableIcCheckBooleanFlagValueR2DrawableIcCheckIconViewAndroidDrawableIcCheckDisabled = null;
        int textViewAndroidColorGreyLightBooleanFlagValueR1ColorGreyLightTextViewAndroidColorOrange = 0;
        java.lang.String labelText = this.labelText;
        boolean booleanFlagValue = false;

        // 0x5 covers the flag bit and the full-invalidation bit. After setFlagValue(true) alone,
        // dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the icon becomes ic_check and the text turns
        // orange. 0x1 & 0x6 is zero, so the text itself is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {

                // safeUnbox turns a null flag into false, so an unset flag shows the disabled icon
                // and grey_light text.
                booleanFlagValue = safeUnbox(flagValue);
            if((dirtyFlags & 0x5L) != 0) {
                if(booleanFlagValue) {
                        // These higher bits record the chosen branch in the local copy only;
                        // mDirtyFlags is not touched.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                iconViewAndroidDrawableIcCheckBooleanFlagValueR2DrawableIcCheckIconViewAndroidDrawableIcCheckDisabled = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), booleanFlagValue ? R.drawable.ic_check : R.drawable.ic_check_disabled);

                textViewAndroidColorGreyLightBooleanFlagValueR1ColorGreyLightTextViewAndroidColorOrange = getColorFromResource(textView, booleanFlagValue ? R.color.orange :  R.color.grey_light);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidDrawableIcCheckBooleanFlagValueR2DrawableIcCheckIconViewAndroidDrawableIcCheckDisabled);
            this.textView.setTextColor(textViewAndroidColorGreyLightBooleanFlagValueR1ColorGreyLightTextViewAndroidColorOrange);
        }

        // 0x6 pairs the label bit with full invalidation, so a new label rebinds only the text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, labelText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
