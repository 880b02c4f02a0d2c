/*
 * Data-binding base for activity_reset_password that holds eight views as non-null final fields,
 * each set once in the constructor. Subclasses pass the views in, and the static inflate and bind
 * methods get the concrete binding from DataBindingUtil for the activity_reset_password layout id.
 * The fields use fully qualified type names, so the imports cover only what the methods use.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

/**
 * Views of activity_reset_password.xml that the screen reads.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.textview.MaterialTextView authErrorLabel;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonSend;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView emailErrorLabel;

  @NonNull
  public final android.widget.LinearLayout footerLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputEmail;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout layoutEmail;

  @NonNull
  public final android.widget.TextView messageText;

  /**
   * Each view argument lands in the field of the same name; subclasses must pass them in this
   * order, which is alphabetical by name.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.textview.MaterialTextView authErrorLabel
      , com.google.android.material.button.MaterialButton buttonSend
      , com.google.android.material.textview.MaterialTextView emailErrorLabel
      , android.widget.LinearLayout footerLayout
      , com.google.android.material.textfield.TextInputEditText inputEmail
      , android.widget.ImageView ivClose
      , com.google.android.material.textfield.TextInputLayout layoutEmail
      , android.widget.TextView messageText) {
    // ViewDataBinding receives _localFieldCount to size its slots for observed fields; the views
    // are stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.authErrorLabel = authErrorLabel;
    this.buttonSend = buttonSend;
    this.emailErrorLabel = emailErrorLabel;
    this.footerLayout = footerLayout;
    this.inputEmail = inputEmail;
    this.ivClose = ivClose;
    this.layoutEmail = layoutEmail;
    this.messageText = messageText;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new view stays unattached, and root only lends layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_reset_password, root, attachToRoot);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return DataBindingUtil.inflate(inflater, R.layout.activity_reset_password, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    // Uses the default binding component and casts the result to this type.
    return (ActivityResetPasswordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reset_password);
  }
}
