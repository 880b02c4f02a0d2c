/*
 * Exposes three views of the training filters count item (the card, its inner ConstraintLayout and
 * the title text), plus static inflate and bind methods that build the concrete binding for that
 * layout through DataBindingUtil.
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
 * Views of item_training_filters_count.xml that the screens read; CardItemBinding3 fills them.
 */
public abstract class CardTextBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView tvTitle;

  protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialCardView cvContent
      , ConstraintLayout container
      , MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once; with false, root only supplies
    // layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.item_training_filters_count, root, attachToRoot);
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_training_filters_count, null, false);
  }

  @NonNull
  public static CardTextBinding bind(@NonNull View view) {
    // Meant for a view already inflated from item_training_filters_count; the cast assumes the
    // binding the library finds for it is this type.
    return (CardTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_training_filters_count);
  }
}
