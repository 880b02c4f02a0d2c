/*
 * Abstract binding for the main screen's navigation scaffold. It holds a bottom navigation bar, a
 * root ConstraintLayout, a fragment container and a NonSwipeableViewPager. The constructor only
 * stores the views a generated subclass maps.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import pl.lanvovio.dietandtraining.core.common.NonSwipeableViewPager;

public abstract class MainNavigationBinding extends ViewDataBinding {

    @NonNull
    public final AHBottomNavigation bottomNavigation;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final NonSwipeableViewPager viewPager;

    /**
     * The framework state is set by super before the views are stored. Each parameter has a
     * distinct type, so a misordered call does not compile.
     */
    protected MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, AHBottomNavigation bottomNavigation, ConstraintLayout rootLayout, FragmentContainerView fragmentContainer, NonSwipeableViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.viewPager = viewPager;
    }
}
