/*
 * Abstract data-binding base for the training-level filter card. It holds final references to the
 * card, its root layout and its two text views, set once by the concrete subclass constructor.
 * Screens get an instance only through the static inflate or bind factories, which resolve the
 * concrete class from item_training_filters_level.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import pl.dietaoxy.R;

/**
 * Views of item_training_filters_level.xml that the screens read; CardIconTitleBinding fills them.
 */
public abstract class ItemCardBinding extends ViewDataBinding {

  /**
   * Card container; all four view fields are non-null and final, so they point at the same views
   * for the whole life of the binding.
   */
  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Separate text view used for the icon, beside the title text.
   */
  @NonNull
  public final MaterialTextView tvIcon;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The subclass passes views in the order card, root, icon, title; swapping two arguments of the
   * same type would compile but wire the wrong view.
   */
  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialCardView cvContent
      , ConstraintLayout rootLayout
      , MaterialTextView tvIcon
      , MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.rootLayout = rootLayout;
    this.tvIcon = tvIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_training_filters_level, root, attachToRoot);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving attachment and layout params to the caller.
    return DataBindingUtil.inflate(inflater, R.layout.item_training_filters_level, null, false);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View view) {
    return (ItemCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_training_filters_level);
  }
}
