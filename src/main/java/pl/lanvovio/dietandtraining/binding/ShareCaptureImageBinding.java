/*
 * Abstract binding for the item_share_capture_image layout. It exposes the layout's
 * ConstraintLayout root and ImageView and offers inflate helpers that build it under a given
 * parent.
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

public abstract class ShareCaptureImageBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final ImageView imageView;
  /** The same view as {@link #rootLayout}. */
  public final ConstraintLayout clRoot;

  protected ShareCaptureImageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout rootLayout
      , ImageView imageView ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.clRoot = rootLayout;
  }

  public static ShareCaptureImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareCaptureImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters and the caller attaches the view later.
    return (ShareCaptureImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_share_capture_image, root, attachToRoot, component);
  }

}
