/*
 * Abstract binding base that exposes a LinearLayout root and a MaterialTextView title as public
 * final fields, assigned once in the constructor, while the other arguments go to ViewDataBinding.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class LinearTextBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;
  public final MaterialTextView titleView;

  protected LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout rootLayout, MaterialTextView titleView ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

}
