/*
 * Abstract data binding for a paging screen: a ViewPager with a circle page indicator and skip,
 * previous, next and done buttons. Subclasses hand the found views to the constructor, and each
 * one is kept in a public final field for callers to use directly. The skip control is a plain
 * Button, while the other three buttons are MaterialButtons.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class PagerBinding extends ViewDataBinding {

  public final MaterialButton nextButton;

  public final Button skipButton;

  public final CirclePageIndicator pageIndicator;

  public final MaterialButton previousButton;

  public final MaterialButton doneButton;

  public final ViewPager viewPager;

  protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton nextButton, Button skipButton, CirclePageIndicator pageIndicator,
      MaterialButton previousButton, MaterialButton doneButton, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.pageIndicator = pageIndicator;
    this.previousButton = previousButton;
    this.doneButton = doneButton;
    this.viewPager = viewPager;
  }
}
