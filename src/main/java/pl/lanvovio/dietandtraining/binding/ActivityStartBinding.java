/*
 * Binding for activity_start that keeps PagerBinding's views and adds five final fields pointing
 * at the same view objects. The constructor passes all six views to PagerBinding unchanged, then
 * copies five of them into the extra fields, so both names in each pair refer to one view.
 * viewPager gets no second name. inflate and bind reach the concrete subclass through
 * DataBindingUtil with the activity_start layout id.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.button.MaterialButton;
import com.viewpagerindicator.CirclePageIndicator;
import pl.dietaoxy.R;

/**
 * Binding type the screens name for activity_start.xml: the views of {@link pl.lanvovio.dietandtraining.binding.PagerBinding}, also under the names the screens use.
 */
public abstract class ActivityStartBinding extends pl.lanvovio.dietandtraining.binding.PagerBinding {

  /** The same view as {@link #nextButton}. */
  @NonNull
  public final MaterialButton changeLang;

  /** The same view as {@link #skipButton}. */
  @NonNull
  public final Button next;

  /** The same view as {@link #pageIndicator}. */
  @NonNull
  public final CirclePageIndicator pagerIndicator;

  /** The same view as {@link #previousButton}. */
  @NonNull
  public final MaterialButton signIn;

  /** The same view as {@link #doneButton}. */
  @NonNull
  public final MaterialButton signUp;

  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialButton nextButton
      , Button skipButton
      , CirclePageIndicator pageIndicator
      , MaterialButton previousButton
      , MaterialButton doneButton
      , ViewPager viewPager) {
    // The superclass constructor runs first, so all six views are handed over before the second
    // names are assigned.
    super(_bindingComponent, _root, _localFieldCount, nextButton, skipButton, pageIndicator, previousButton, doneButton, viewPager);
    // Pairs are made by constructor argument, not by name: changeLang takes nextButton, and next
    // takes skipButton.
    this.changeLang = nextButton;
    this.next = skipButton;
    this.pagerIndicator = pageIndicator;
    this.signIn = previousButton;
    this.signUp = doneButton;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_start, root, attachToRoot);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_start, null, false);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View view) {
    // Uses the default binding component and casts the result to this type.
    return (ActivityStartBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_start);
  }
}
