/*
 * Holds the views of a web page layout: an AdvancedWebView, the constraint layout container around
 * it, a progress bar, and two included bindings for a network error view and a toolbar. The two
 * included bindings are marked nullable and the other views are not. A subclass supplies all five
 * through the protected constructor.
 */
package pl.lanvovio.dietandtraining.binding;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final im.delight.android.webview.AdvancedWebView awvContainer;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @androidx.annotation.Nullable
    public final pl.lanvovio.dietandtraining.binding.NetworkErrorBinding networkError;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.Nullable
    public final pl.lanvovio.dietandtraining.binding.ToolbarBinding toolbar;

    /**
     * The order is web view, container, network error, progress bar, toolbar, and subclasses must
     * pass their arguments in this order.
     */
    protected WebViewBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, int localFieldCount
        , @androidx.annotation.NonNull im.delight.android.webview.AdvancedWebView awvContainer
        , @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout container
        , @androidx.annotation.Nullable pl.lanvovio.dietandtraining.binding.NetworkErrorBinding networkError
        , @androidx.annotation.NonNull android.widget.ProgressBar progressBar
        , @androidx.annotation.Nullable pl.lanvovio.dietandtraining.binding.ToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.awvContainer = awvContainer;
        this.container = container;
        this.networkError = networkError;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

}
