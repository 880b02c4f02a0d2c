/*
 * Holds the views of an icon-and-title layout for subclasses: a ConstraintLayout root, an image
 * and a MaterialTextView title, all set once in the constructor.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconTitleBinding extends ViewDataBinding {
  /** The same view as {@link #icon}, under its layout id. */
  public final ImageView ivIcon;
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView title;

  /**
   * Subclasses pass in views already found in the layout; the int is the local observable field
   * count handed to ViewDataBinding.
   */
  protected IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView icon, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.title = title;
    this.ivIcon = icon;
  }
}
