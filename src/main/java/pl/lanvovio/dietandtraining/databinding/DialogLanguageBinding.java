/*
 * Binds the button, radio group and text view of dialog_language. All three go to the superclass,
 * and the text view gets one alias, title. The button and radio group have no second name and are
 * reached through the superclass fields. Callers get an instance from inflate or bind.
 */
package pl.lanvovio.dietandtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.binding.*;

/**
 * Binding type the screens name for dialog_language.xml: the views of {@link pl.lanvovio.dietandtraining.binding.BaseRadioGroupBinding}, also under the names the screens use.
 */
public abstract class DialogLanguageBinding extends pl.lanvovio.dietandtraining.binding.BaseRadioGroupBinding {

  /** The same view as {@link #textView}. */
  @NonNull
  public final TextView title;

  protected DialogLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button button
      , RadioGroup radioGroup
      , TextView textView) {
    // The order is button, radioGroup, textView. Their types all differ, so the compiler rejects a
    // misordered argument.
    super(_bindingComponent, _root, _localFieldCount, button, radioGroup, textView);
    this.title = textView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout params only.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_language, root, attachToRoot);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_language, null, false);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_language, or the cast throws.
    return (DialogLanguageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_language);
  }
}
