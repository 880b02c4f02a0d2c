/*
 * Binds the two LinearLayout containers and four ImageViews of fragment_gender and adds no names
 * of its own. The constructor only forwards the views to the superclass, so every view is read
 * through the superclass fields. Screens get an instance through inflate or bind.
 */
package pl.lanvovio.dietandtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.binding.*;

/**
 * Binding type the screens name for fragment_gender.xml: the views of {@link pl.lanvovio.dietandtraining.binding.GenderSelectionBinding}.
 */
public abstract class FragmentGenderBinding extends pl.lanvovio.dietandtraining.binding.GenderSelectionBinding {

  protected FragmentGenderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout femaleContainer
      , ImageView imageFemaleSelected
      , ImageView imageFemaleUnselected
      , ImageView imageMaleSelected
      , ImageView imageMaleUnselected
      , LinearLayout maleContainer) {
    // The four ImageViews come one after another: female selected, female unselected, male
    // selected, male unselected. Only their position ties each one to its superclass field, and
    // the two LinearLayouts wrap them first and last.
    super(_bindingComponent, _root, _localFieldCount, femaleContainer, imageFemaleSelected, imageFemaleUnselected, imageMaleSelected, imageMaleUnselected, maleContainer);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout params only.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_gender, root, attachToRoot);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_gender, null, false);
  }

  @NonNull
  public static FragmentGenderBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_gender, or the cast throws.
    return (FragmentGenderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_gender);
  }
}
