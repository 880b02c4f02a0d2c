/*
 * Holds the views of the activity_web_view layout: a frame that hosts the web view, an optional
 * linear container and an included toolbar binding. The frame is exposed a second time as content.
 * The static inflate methods inflate that layout with no parent and return the binding the library
 * creates for it.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  /** The same view as {@link #webViewContainer}, under its layout id. */
  public final android.widget.FrameLayout content;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout webViewContainer;
    public final android.widget.LinearLayout linearContainer;
    public final pl.lanvovio.dietandtraining.binding.ToolbarBinding toolbar;

    protected ActivityWebViewBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, int localFieldCount
        , @androidx.annotation.NonNull android.widget.FrameLayout webViewContainer, android.widget.LinearLayout linearContainer
        , pl.lanvovio.dietandtraining.binding.ToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.webViewContainer = webViewContainer;
        this.linearContainer = linearContainer;
        this.toolbar = toolbar;
    // Both fields point to the same frame, so changes made through either one reach that single
    // view.
    this.content = webViewContainer;
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     */
    @androidx.annotation.NonNull
    public static ActivityWebViewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload with whatever default component DataBindingUtil
        // currently holds.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, using the given binding component.
     */
    @Deprecated
    public static ActivityWebViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent and attach set to false, the returned root is not added to any view
        // group, so the caller must place it, for example with setContentView.
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
    }
}
