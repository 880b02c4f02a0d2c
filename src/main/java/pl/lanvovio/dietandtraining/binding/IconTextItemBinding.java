/*
 * Holds an item row made of a LinearLayout, an ImageView logo and a MaterialTextView, and exposes
 * the logo a second time as ivIcon.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconTextItemBinding extends androidx.databinding.ViewDataBinding {
  /** The same view as {@link #logo}, under its layout id. */
  public final ImageView ivIcon;
    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final MaterialTextView text;

    protected IconTextItemBinding(@Nullable Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout layoutItem, ImageView logo, MaterialTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.logo = logo;
        this.text = text;
    // Assigned from the logo argument rather than a separate view, so ivIcon and logo cannot
    // differ.
    this.ivIcon = logo;
    }

}
