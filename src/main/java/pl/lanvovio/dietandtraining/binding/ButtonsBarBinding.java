/*
 * Holds direct references to the views of a bar: an action button, left and right image buttons, a
 * top icon and a shadow view inside a content layout. Each field is final and is set once in the
 * constructor from views a subclass has already located.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBarBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ConstraintLayout content;

  public final ImageButton leftButton;

  public final ImageButton rightButton;

  public final ImageView topIcon;

  public final View topShaddow;


  protected ButtonsBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout content, ImageButton leftButton,
      ImageButton rightButton, ImageView topIcon, View topShaddow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.content = content;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.topIcon = topIcon;
    this.topShaddow = topShaddow;
  }
}
