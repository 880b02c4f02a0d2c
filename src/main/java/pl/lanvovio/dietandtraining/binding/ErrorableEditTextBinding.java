package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

/**
 * Abstract holder for a titled edit text with an error icon and an error label.
 */
public abstract class ErrorableEditTextBinding extends ViewDataBinding {
  /** The same view as {@link #inputText}, under its layout id. */
  public final EditText etInput;
  /** The same view as {@link #ivErrorIcon}, under its layout id. */
  public final ImageView ivPasswordToggle;
  public final EditText inputText;

  public final ImageView ivErrorIcon;

  public final TextView tvErrorLabel;

  public final TextView tvTitle;

  /** The same view as {@link #tvTitle}, under the name the calendar field uses. */
  public final TextView titleLabel;

  /** The same view as {@link #tvErrorLabel}, under the name the calendar field uses. */
  public final TextView errorLabel;


  protected ErrorableEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, ImageView ivErrorIcon, TextView tvErrorLabel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorLabel = tvErrorLabel;
    this.tvTitle = tvTitle;
    this.etInput = inputText;
    this.ivPasswordToggle = ivErrorIcon;
    this.titleLabel = tvTitle;
    this.errorLabel = tvErrorLabel;
  }

  /**
   * Uses the default binding component; attachToParent follows the normal LayoutInflater rules.
   */
  public static ErrorableEditTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorableEditTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    // Inflates the register variant of the errorable edit text layout.
    return inflateInternal(inflater, R.layout.view_editext_errorable_register, parent, attachToParent, _bindingComponent);
  }
}
