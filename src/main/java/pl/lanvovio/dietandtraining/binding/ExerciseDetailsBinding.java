/*
 * Abstract binding holding the views of an exercise details screen. These are a toolbar and a
 * bottom bar, which are included layouts with their own bindings, plus a scrolling content area, a
 * title and subtitle, and a save and a close button. A generated subclass maps the views and
 * passes them through the constructor, and the bindable exerciseHeader holds a MealPlan for its
 * expressions.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pl.lanvovio.dietandtraining.ui.plan.model.MealPlan;

public abstract class ExerciseDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    /**
     * This is an included layout's binding, so its inner views are reached through this object
     * rather than through fields here.
     */
    @NonNull
    public final SwitchSettingsBinding bottomBar;
    @NonNull
    public final View dividerView;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView subtitleView;
    @NonNull
    public final MaterialButton saveButton;
    /**
     * No setter is declared in this class. Assigning it is left to the subclass.
     */
    @Bindable
    protected MealPlan exerciseHeader;

    /**
     * The parameter order differs from the field order, with saveButton first. Because titleView
     * and subtitleView share a type, passing them swapped would compile and mix up the two text
     * fields.
     */
    protected ExerciseDetailsBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final MaterialButton saveButton, final ImageButton closeButton, final SwitchSettingsBinding bottomBar, final View dividerView, final FrameLayout contentFrame, final LinearLayout contentLayout, final NestedScrollView scrollView, final ToolbarBinding toolbar, final MaterialTextView titleView, final MaterialTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.closeButton = closeButton;
        this.bottomBar = bottomBar;
        this.dividerView = dividerView;
        this.contentFrame = contentFrame;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
