/*
 * Binds the views of activity_register and gives each of them a second, screen-facing field name.
 * All thirty views passed to the constructor go to the superclass in one long positional list, and
 * 28 of them are then copied into final fields. formLayout and scrollView are reachable only
 * through the superclass. Alias names follow the screens while parameter names follow the
 * superclass, so the view behind each alias is fixed by parameter position, not by name; for
 * example inputEmail receives nameInput. Instances come from inflate or bind.
 */
package pl.lanvovio.dietandtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.binding.*;
import pl.lanvovio.dietandtraining.ui.components.RotateLoading;

/**
 * Binding type the screens name for activity_register.xml: the views of {@link pl.lanvovio.dietandtraining.binding.ProfileFormBinding}, also under the names the screens use.
 */
public abstract class ActivityRegisterBinding extends pl.lanvovio.dietandtraining.binding.ProfileFormBinding {

  /** The same view as {@link #titleLabel}. */
  @NonNull
  public final TextView authErrorLabel;

  /** The same view as {@link #spacerTop}. */
  @NonNull
  public final Space authErrorLabelBottomSpace;

  /** The same view as {@link #separator}. */
  @NonNull
  public final View buttonClient;

  /** The same view as {@link #primaryButton}. */
  @NonNull
  public final Button buttonFacebook;

  /** The same view as {@link #subtitleLabel}. */
  @NonNull
  public final TextView buttonSignIn;

  /** The same view as {@link #secondaryButton}. */
  @NonNull
  public final Button buttonSignUp;

  /** The same view as {@link #agreeCheck}. */
  @NonNull
  public final CheckBox checkBoxTerms;

  /** The same view as {@link #hintLabel}. */
  @NonNull
  public final TextView checkBoxTermsText;

  /** The same view as {@link #headerLabel}. */
  @NonNull
  public final TextView emailErrorLabel;

  /** The same view as {@link #spacerMiddle}. */
  @NonNull
  public final Space emailErrorLabelBottomSpace;

  /** The same view as {@link #unitSpinner}. */
  @NonNull
  public final Spinner genderSpinner;

  /** The same view as {@link #nameInput}. */
  @NonNull
  public final TextInputEditText inputEmail;

  /** The same view as {@link #emailInput}. */
  @NonNull
  public final TextInputEditText inputName;

  /** The same view as {@link #phoneInput}. */
  @NonNull
  public final TextInputEditText inputPassword;

  /** The same view as {@link #logoImage}. */
  @NonNull
  public final ImageView ivClose;

  /** The same view as {@link #nameLayout}. */
  @NonNull
  public final TextInputLayout layoutEmail;

  /** The same view as {@link #emailLayout}. */
  @NonNull
  public final TextInputLayout layoutName;

  /** The same view as {@link #phoneLayout}. */
  @NonNull
  public final TextInputLayout layoutPassword;

  /** The same view as {@link #phoneLabel}. */
  @NonNull
  public final TextView nameErrorLabel;

  /** The same view as {@link #spacerBottom}. */
  @NonNull
  public final Space nameErrorLabelBottomSpace;

  /** The same view as {@link #infoLabel}. */
  @NonNull
  public final TextView passwordErrorLabel;

  /** The same view as {@link #spacerEnd}. */
  @NonNull
  public final Space passwordErrorLabelBottomSpace;

  /** The same view as {@link #loadingView}. */
  @NonNull
  public final RotateLoading progress;

  /** The same view as {@link #contentFrame}. */
  @NonNull
  public final FrameLayout signInContainer;

  /** The same view as {@link #rootLayout}. */
  @NonNull
  public final ConstraintLayout toolbar;

  /** The same view as {@link #badgeImage}. */
  @NonNull
  public final ImageView toolbarBackground;

  /** The same view as {@link #counterLabel}. */
  @NonNull
  public final TextView tvOr;

  /** The same view as {@link #statusLabel}. */
  @NonNull
  public final TextView tvTitle;

  /**
   * Thirty views arrive in a fixed order that interleaves labels, spaces, buttons and inputs. Many
   * share a type: eight TextViews, four Spaces, three TextInputEditTexts, three TextInputLayouts,
   * and two each of Button, ImageView and ConstraintLayout. Reordering two parameters of one type
   * still compiles but points both the superclass field and its alias at the wrong widget.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleLabel
      , Space spacerTop
      , View separator
      , Button primaryButton
      , TextView subtitleLabel
      , Button secondaryButton
      , CheckBox agreeCheck
      , TextView hintLabel
      , ConstraintLayout formLayout
      , TextView headerLabel
      , Space spacerMiddle
      , Spinner unitSpinner
      , TextInputEditText nameInput
      , TextInputEditText emailInput
      , TextInputEditText phoneInput
      , ImageView logoImage
      , TextInputLayout nameLayout
      , TextInputLayout emailLayout
      , TextInputLayout phoneLayout
      , TextView phoneLabel
      , Space spacerBottom
      , TextView infoLabel
      , Space spacerEnd
      , RotateLoading loadingView
      , ScrollView scrollView
      , FrameLayout contentFrame
      , ConstraintLayout rootLayout
      , ImageView badgeImage
      , TextView counterLabel
      , TextView statusLabel) {
    // The superclass receives all thirty views in the order they arrive, including formLayout and
    // scrollView, which get no alias here.
    super(_bindingComponent, _root, _localFieldCount, titleLabel, spacerTop, separator, primaryButton, subtitleLabel, secondaryButton, agreeCheck, hintLabel, formLayout, headerLabel, spacerMiddle, unitSpinner, nameInput, emailInput, phoneInput, logoImage, nameLayout, emailLayout, phoneLayout, phoneLabel, spacerBottom, infoLabel, spacerEnd, loadingView, scrollView, contentFrame, rootLayout, badgeImage, counterLabel, statusLabel);
    // From here each alias takes the view of one parameter. The right-hand names are the
    // superclass slots, so authErrorLabel is the view in the titleLabel slot, not a separate
    // widget.
    this.authErrorLabel = titleLabel;
    // Each error label is paired with one Space: authError with spacerTop, emailError with
    // headerLabel and spacerMiddle, nameError with phoneLabel and spacerBottom, passwordError with
    // infoLabel and spacerEnd. Keep a label and its space together when moving either.
    this.authErrorLabelBottomSpace = spacerTop;
    this.buttonClient = separator;
    this.buttonFacebook = primaryButton;
    this.buttonSignIn = subtitleLabel;
    this.buttonSignUp = secondaryButton;
    this.checkBoxTerms = agreeCheck;
    this.checkBoxTermsText = hintLabel;
    this.emailErrorLabel = headerLabel;
    this.emailErrorLabelBottomSpace = spacerMiddle;
    this.genderSpinner = unitSpinner;
    // inputEmail takes the nameInput slot and inputName takes the emailInput slot, while
    // inputPassword takes phoneInput.
    this.inputEmail = nameInput;
    this.inputName = emailInput;
    this.inputPassword = phoneInput;
    this.ivClose = logoImage;
    // layoutEmail and layoutName follow the same pattern as the inputs above, coming from the
    // nameLayout and emailLayout slots. Each input therefore sits with the layout of the same
    // alias name.
    this.layoutEmail = nameLayout;
    this.layoutName = emailLayout;
    this.layoutPassword = phoneLayout;
    this.nameErrorLabel = phoneLabel;
    this.nameErrorLabelBottomSpace = spacerBottom;
    this.passwordErrorLabel = infoLabel;
    this.passwordErrorLabelBottomSpace = spacerEnd;
    // progress is the RotateLoading view from the app's own ui.components package.
    this.progress = loadingView;
    this.signInContainer = contentFrame;
    // toolbar is the rootLayout slot, so its type is ConstraintLayout, not a Toolbar widget. The
    // other ConstraintLayout, formLayout, has no alias.
    this.toolbar = rootLayout;
    this.toolbarBackground = badgeImage;
    this.tvOr = counterLabel;
    this.tvTitle = statusLabel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller attaches getRoot()
    // later.
    return DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot() in a container.
    return DataBindingUtil.inflate(inflater, R.layout.activity_register, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_register. A binding of any other class
    // makes the cast throw ClassCastException.
    return (ActivityRegisterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_register);
  }
}
