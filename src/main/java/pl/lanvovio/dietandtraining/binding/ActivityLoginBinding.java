/*
 * Binding for activity_login that adds nothing to SignInBinding except its own static entry
 * points. Its constructor forwards all twenty-one views, in the same order, to the SignInBinding
 * constructor, so screens holding this type reach the fields declared there. inflate and bind go
 * through DataBindingUtil with the activity_login layout id, and bind casts the result to this
 * type.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.components.RotateLoading;

/**
 * Binding type the screens name for activity_login.xml: the views of {@link pl.lanvovio.dietandtraining.binding.SignInBinding}.
 */
public abstract class ActivityLoginBinding extends pl.lanvovio.dietandtraining.binding.SignInBinding {

  /**
   * The order must match the superclass constructor: authLogo, tvOr and tvTitle come after toolbar
   * rather than in alphabetical place.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialTextView authErrorLabel
      , View buttonClient
      , Button buttonFacebook
      , TextView buttonResetPassword
      , Button buttonSignIn
      , FrameLayout content
      , MaterialTextView emailErrorLabel
      , Space emailErrorLabelBottomSpace
      , FrameLayout forgotPasswordContainer
      , TextInputEditText inputEmail
      , TextInputEditText inputPassword
      , ImageView ivClose
      , TextInputLayout layoutEmail
      , TextInputLayout layoutPassword
      , MaterialTextView passwordErrorLabel
      , RotateLoading progress
      , ScrollView scrollView
      , ConstraintLayout toolbar
      , ImageView authLogo
      , TextView tvOr
      , TextView tvTitle) {
    // This class keeps no views of its own; every view goes only to the superclass constructor.
    super(_bindingComponent, _root, _localFieldCount, authErrorLabel, buttonClient, buttonFacebook, buttonResetPassword, buttonSignIn, content, emailErrorLabel, emailErrorLabelBottomSpace, forgotPasswordContainer, inputEmail, inputPassword, ivClose, layoutEmail, layoutPassword, passwordErrorLabel, progress, scrollView, toolbar, authLogo, tvOr, tvTitle);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated root stays unattached, and root only lends layout
    // parameters.
    return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters of the layout's root element are not
    // applied.
    return DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Goes through the default binding component and casts the result to this type.
    return (ActivityLoginBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
