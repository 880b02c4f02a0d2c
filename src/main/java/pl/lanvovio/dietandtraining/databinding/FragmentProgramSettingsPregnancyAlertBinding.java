/*
 * Binds fragment_program_settings_pregnancy_alert: a MaterialButton, a CheckBox, a
 * ConstraintLayout, sixteen LinearLayout rows, a NestedScrollView, a ProgressBar, a nested
 * ToolbarBinding and four TextViews. Most of these also get screen names. All twenty-six
 * constructor arguments go to the superclass in order. Afterwards progressBar and
 * networkErrorBinding get no alias, while the single CheckBox gets two. Screens get an instance
 * through inflate or bind.
 */
package pl.lanvovio.dietandtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.binding.*;

/**
 * Binding type the screens name for fragment_program_settings_pregnancy_alert.xml: the views of {@link pl.lanvovio.dietandtraining.binding.TrainingDetailsBinding2}, also under the names the screens use.
 */
public abstract class FragmentProgramSettingsPregnancyAlertBinding extends pl.lanvovio.dietandtraining.binding.TrainingDetailsBinding2 {

  /** The same view as {@link #saveButton}. */
  @NonNull
  public final MaterialButton btnAccept;

  /** The same view as {@link #checkBox}. */
  @NonNull
  public final CheckBox checkBoxRow;

  /** The same view as {@link #checkBox}. */
  @NonNull
  public final CheckBox checkTerms;

  /** The same view as {@link #rootLayout}. */
  @NonNull
  public final ConstraintLayout clContent;

  /** The same view as {@link #row1}. */
  @NonNull
  public final LinearLayout llRow1;

  /** The same view as {@link #row10}. */
  @NonNull
  public final LinearLayout llRow10;

  /** The same view as {@link #row11}. */
  @NonNull
  public final LinearLayout llRow11;

  /** The same view as {@link #row12}. */
  @NonNull
  public final LinearLayout llRow12;

  /** The same view as {@link #row13}. */
  @NonNull
  public final LinearLayout llRow13;

  /** The same view as {@link #row14}. */
  @NonNull
  public final LinearLayout llRow14;

  /** The same view as {@link #row15}. */
  @NonNull
  public final LinearLayout llRow15;

  /** The same view as {@link #row16}. */
  @NonNull
  public final LinearLayout llRow16;

  /** The same view as {@link #row2}. */
  @NonNull
  public final LinearLayout llRow2;

  /** The same view as {@link #row3}. */
  @NonNull
  public final LinearLayout llRow3;

  /** The same view as {@link #row4}. */
  @NonNull
  public final LinearLayout llRow4;

  /** The same view as {@link #row5}. */
  @NonNull
  public final LinearLayout llRow5;

  /** The same view as {@link #row6}. */
  @NonNull
  public final LinearLayout llRow6;

  /** The same view as {@link #row7}. */
  @NonNull
  public final LinearLayout llRow7;

  /** The same view as {@link #row8}. */
  @NonNull
  public final LinearLayout llRow8;

  /** The same view as {@link #row9}. */
  @NonNull
  public final LinearLayout llRow9;

  /** The same view as {@link #scrollView}. */
  @NonNull
  public final NestedScrollView nsvRoot;

  /** The same view as {@link #textFour}. */
  @NonNull
  public final TextView tvSubtitleFirst;

  /** The same view as {@link #textOne}. */
  @NonNull
  public final TextView tvSubtitleSecond;

  /** The same view as {@link #textThree}. */
  @NonNull
  public final TextView tvTerms;

  /** The same view as {@link #textTwo}. */
  @NonNull
  public final TextView tvTitle;

  /**
   * The rows arrive in string order rather than numeric order: row1, then row10 to row16, then
   * row2 to row9. All sixteen are LinearLayouts, so position alone ties each one to its field. The
   * four TextViews likewise arrive as textFour, textOne, textThree, textTwo.
   */
  protected FragmentProgramSettingsPregnancyAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialButton saveButton
      , CheckBox checkBox
      , ConstraintLayout rootLayout
      , LinearLayout row1
      , LinearLayout row10
      , LinearLayout row11
      , LinearLayout row12
      , LinearLayout row13
      , LinearLayout row14
      , LinearLayout row15
      , LinearLayout row16
      , LinearLayout row2
      , LinearLayout row3
      , LinearLayout row4
      , LinearLayout row5
      , LinearLayout row6
      , LinearLayout row7
      , LinearLayout row8
      , LinearLayout row9
      , NestedScrollView scrollView
      , ProgressBar progressBar
      , ToolbarBinding networkErrorBinding
      , TextView textFour
      , TextView textOne
      , TextView textThree
      , TextView textTwo) {
    // The superclass receives progressBar and networkErrorBinding like every other argument, and
    // both are read only through its fields.
    super(_bindingComponent, _root, _localFieldCount, saveButton, checkBox, rootLayout, row1, row10, row11, row12, row13, row14, row15, row16, row2, row3, row4, row5, row6, row7, row8, row9, scrollView, progressBar, networkErrorBinding, textFour, textOne, textThree, textTwo);
    this.btnAccept = saveButton;
    // checkBoxRow and checkTerms both hold the one checkBox. A listener or checked state set
    // through either name acts on the same widget, and setting a listener through one replaces a
    // listener set through the other.
    this.checkBoxRow = checkBox;
    this.checkTerms = checkBox;
    // clContent is the rootLayout ConstraintLayout, a view rather than a binding.
    this.clContent = rootLayout;
    // Each llRowN takes the rowN of the same number. These assignments follow the same string
    // order as the parameters, so a new row must be added in the parameter list, the super call
    // and here alike.
    this.llRow1 = row1;
    this.llRow10 = row10;
    this.llRow11 = row11;
    this.llRow12 = row12;
    this.llRow13 = row13;
    this.llRow14 = row14;
    this.llRow15 = row15;
    this.llRow16 = row16;
    this.llRow2 = row2;
    this.llRow3 = row3;
    this.llRow4 = row4;
    this.llRow5 = row5;
    this.llRow6 = row6;
    this.llRow7 = row7;
    this.llRow8 = row8;
    this.llRow9 = row9;
    // nsvRoot is the NestedScrollView from the scrollView slot.
    this.nsvRoot = scrollView;
    // The text aliases do not follow the parameter numbering: tvSubtitleFirst is textFour,
    // tvSubtitleSecond is textOne, tvTerms is textThree and tvTitle is textTwo. All four are
    // TextViews, so position alone fixes the match.
    this.tvSubtitleFirst = textFour;
    this.tvSubtitleSecond = textOne;
    this.tvTerms = textThree;
    this.tvTitle = textTwo;
  }

  @NonNull
  public static FragmentProgramSettingsPregnancyAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller attaches getRoot().
    return DataBindingUtil.inflate(inflater, R.layout.fragment_program_settings_pregnancy_alert, root, attachToRoot);
  }

  @NonNull
  public static FragmentProgramSettingsPregnancyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_program_settings_pregnancy_alert, null, false);
  }

  @NonNull
  public static FragmentProgramSettingsPregnancyAlertBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_program_settings_pregnancy_alert, or the
    // cast throws ClassCastException.
    return (FragmentProgramSettingsPregnancyAlertBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_program_settings_pregnancy_alert);
  }
}
