/*
 * Holds references to the views of a screen: a header, two image views, a tab container with two
 * tab layouts, two measured view pagers, three text views, a divider and an included network-error
 * layout. A subclass resolves these views from the inflated layout and passes them to the
 * protected constructor, which stores each one unchanged. The divider is also published as
 * progress, so both names refer to one view.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import pl.lanvovio.dietandtraining.core.common.MeasuredViewPager;

public abstract class BaseTabsPagerBinding extends ViewDataBinding {
  /** The same view as {@link #divider}, under its layout id. */
  public final View progress;

    public final FrameLayout frameLayout;

    public final ImageView imageView;

    public final ImageView secondImageView;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout headerLayout;

    /**
     * Typed as NetworkErrorBinding, so the views of that included layout are reached through this
     * binding rather than directly.
     */
    public final NetworkErrorBinding toolbarLayout;

    public final View divider;

    public final LinearLayout tabContainer;

    public final TabLayout tabLayout;

    public final TabLayout secondTabLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public final MeasuredViewPager viewPager;

    public final MeasuredViewPager secondViewPager;


    /**
     * Every argument is stored as given, with no null checks, and progress is assigned last from
     * the same divider argument, so the two final fields always hold one view.
     */
    protected BaseTabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, ImageView imageView, ImageView secondImageView, ConstraintLayout contentLayout, ConstraintLayout headerLayout, NetworkErrorBinding toolbarLayout, View divider, LinearLayout tabContainer, TabLayout tabLayout, TabLayout secondTabLayout, TextView titleText, TextView subtitleText, TextView footerText, MeasuredViewPager viewPager, MeasuredViewPager secondViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.toolbarLayout = toolbarLayout;
        this.divider = divider;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.secondTabLayout = secondTabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.viewPager = viewPager;
        this.secondViewPager = secondViewPager;
    this.progress = divider;
    }

}
