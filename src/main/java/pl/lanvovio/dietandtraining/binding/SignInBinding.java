/*
 * Gives typed access to the views of a sign-in screen. These are email and password inputs with
 * their layouts and error labels, an auth error label, several buttons, a loading indicator, a
 * logo, and a top bar with a close icon and title. No data variables are declared. All fields are
 * final and are assigned only in the constructor from views a subclass has located and passed in.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import pl.lanvovio.dietandtraining.ui.components.RotateLoading;

public abstract class SignInBinding extends ViewDataBinding {
  public final MaterialTextView authErrorLabel;

  /**
   * Typed only as View, so callers get no button methods without a cast.
   */
  public final View buttonClient;

  public final Button buttonFacebook;

  public final TextView buttonResetPassword;

  public final Button buttonSignIn;

  public final FrameLayout content;

  public final MaterialTextView emailErrorLabel;

  public final Space emailErrorLabelBottomSpace;

  public final FrameLayout forgotPasswordContainer;

  public final TextInputEditText inputEmail;

  public final TextInputEditText inputPassword;

  public final ImageView ivClose;

  public final TextInputLayout layoutEmail;

  public final TextInputLayout layoutPassword;

  public final MaterialTextView passwordErrorLabel;

  /**
   * The loading indicator is the custom RotateLoading view rather than a platform progress bar.
   */
  public final RotateLoading progress;

  public final ScrollView scrollView;

  public final ConstraintLayout toolbar;

  public final ImageView  authLogo;

  public final TextView  tvOr;

  public final TextView tvTitle;


  /**
   * Parameters must arrive in this order. Many share a type, such as the three MaterialTextView
   * error labels and the two TextInputEditText fields, so a misordered call still compiles but
   * binds the wrong view.
   */
  protected SignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView authErrorLabel, View buttonClient, Button buttonFacebook,
      TextView buttonResetPassword, Button buttonSignIn, FrameLayout content,
      MaterialTextView emailErrorLabel, Space emailErrorLabelBottomSpace,
      FrameLayout forgotPasswordContainer, TextInputEditText inputEmail,
      TextInputEditText inputPassword, ImageView ivClose, TextInputLayout layoutEmail,
      TextInputLayout layoutPassword, MaterialTextView passwordErrorLabel, RotateLoading progress,
      ScrollView scrollView, ConstraintLayout toolbar, ImageView  authLogo, TextView  tvOr, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authErrorLabel = authErrorLabel;
    this.buttonClient = buttonClient;
    this.buttonFacebook = buttonFacebook;
    this.buttonResetPassword = buttonResetPassword;
    this.buttonSignIn = buttonSignIn;
    this.content = content;
    this.emailErrorLabel = emailErrorLabel;
    this.emailErrorLabelBottomSpace = emailErrorLabelBottomSpace;
    this.forgotPasswordContainer = forgotPasswordContainer;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.ivClose = ivClose;
    this.layoutEmail = layoutEmail;
    this.layoutPassword = layoutPassword;
    this.passwordErrorLabel = passwordErrorLabel;
    this.progress = progress;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.authLogo = authLogo;
    this.tvOr = tvOr;
    this.tvTitle = tvTitle;
  }
}
