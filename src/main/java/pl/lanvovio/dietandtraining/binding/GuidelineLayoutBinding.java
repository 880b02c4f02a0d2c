/*
 * Holds the views of the purpose screen: four frame panels around a guideline and five included
 * item bindings, four LabelBinding and one TitleSubtitleBinding. Only references are kept here.
 * The static methods inflate or bind fragment_purpose through DataBindingUtil and return the
 * concrete subclass, which supplies the views to this constructor.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.dietaoxy.R;

/**
 * Views of fragment_purpose.xml that the screens read; PurposeBinding fills them.
 */
public abstract class GuidelineLayoutBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout leftPanel;

  @NonNull
  public final FrameLayout topPanel;

  @NonNull
  public final FrameLayout rightPanel;

  @NonNull
  public final FrameLayout bottomPanel;

  @NonNull
  public final Guideline guideline;

  /**
   * Each item field is the binding of an included layout rather than a view, so its inner views
   * are reached through that binding.
   */
  @NonNull
  public final LabelBinding itemOne;

  @NonNull
  public final TitleSubtitleBinding itemTwo;

  @NonNull
  public final LabelBinding itemThree;

  @NonNull
  public final LabelBinding itemFour;

  @NonNull
  public final LabelBinding itemFive;

  /** The same view as {@link #itemTwo}. */
  @NonNull
  public final TitleSubtitleBinding targetWeight;

  protected GuidelineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout leftPanel
      , FrameLayout topPanel
      , FrameLayout rightPanel
      , FrameLayout bottomPanel
      , Guideline guideline
      , LabelBinding itemOne
      , TitleSubtitleBinding itemTwo
      , LabelBinding itemThree
      , LabelBinding itemFour
      , LabelBinding itemFive) {
    // super receives the local field count chosen by the subclass; this class tracks no observable
    // field itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.topPanel = topPanel;
    this.rightPanel = rightPanel;
    this.bottomPanel = bottomPanel;
    this.guideline = guideline;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    // targetWeight is assigned the same binding as itemTwo, so both fields name one included
    // layout and changes through either show in both.
    this.targetWeight = itemTwo;
  }

  @NonNull
  public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_purpose, root, attachToRoot);
  }

  @NonNull
  public static GuidelineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_purpose, null, false);
  }

  @NonNull
  public static GuidelineLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_purpose layout for the returned binding to be this
    // type.
    return (GuidelineLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_purpose);
  }
}
