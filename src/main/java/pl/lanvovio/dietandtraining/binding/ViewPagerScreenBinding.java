/*
 * Holds the views of a paged screen: a ConstraintLayout root, a toolbar background image and
 * title, a back ImageButton, a next ImageView, a page counter and a NonSwipeableViewPager. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding. It
 * then stores each view as a final field, so the references stay fixed for the binding's lifetime.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewPagerScreenBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.ImageView nextButton;
    @NonNull
    public final android.widget.TextView pageCounter;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView toolbarBackground;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final pl.lanvovio.dietandtraining.core.common.NonSwipeableViewPager waterPager;

    /**
     * The back button is an ImageButton while the next button is a plain ImageView, so the two are
     * not interchangeable in this parameter list.
     */
    protected ViewPagerScreenBinding(@Nullable Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageButton backButton, android.widget.ImageView nextButton,
        android.widget.TextView pageCounter, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        android.widget.ImageView toolbarBackground, android.widget.TextView toolbarTitle,
        pl.lanvovio.dietandtraining.core.common.NonSwipeableViewPager waterPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.pageCounter = pageCounter;
        this.rootLayout = rootLayout;
        this.toolbarBackground = toolbarBackground;
        this.toolbarTitle = toolbarTitle;
        this.waterPager = waterPager;
    }

}
