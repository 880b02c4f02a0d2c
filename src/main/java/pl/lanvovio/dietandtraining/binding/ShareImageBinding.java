/*
 * Holds the three views of the item_share_image layout, a root ConstraintLayout with a preview
 * image and a logo image, and inflates that layout into a binding. Each view is stored twice,
 * under a descriptive name and under its layout id name. Both inflate methods end in
 * ViewDataBinding.inflateInternal with the same layout, and the shorter one supplies the default
 * binding component.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public abstract class ShareImageBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView previewImage;

  public final ImageView logoImage;

  /** The same views under their layout ids: root, ivIcon (logoImage), ivCheck (previewImage). */
  public final ConstraintLayout clRoot;
  public final ImageView ivIcon;
  public final ImageView ivCheck;

  /**
   * Views are stored as given, with no check. previewImage and logoImage share a type, so swapped
   * arguments still compile.
   */
  protected ShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView previewImage, ImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.previewImage = previewImage;
    this.logoImage = logoImage;
    this.clRoot = rootLayout;
    this.ivIcon = logoImage;
    this.ivCheck = previewImage;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout parameters and may be null.
   */
  public static ShareImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns the binding class for item_share_image, so the result is a concrete
    // subclass of this abstract type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_share_image, root, attachToRoot, component);
  }
}
