/*
 * Abstract binding base whose single public view is a FrameLayout, stored once in the constructor;
 * the other arguments go straight to ViewDataBinding.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;

  protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout frameLayout ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

}
