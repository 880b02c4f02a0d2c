/*
 * Holds typed references to the views of a debug screen layout: an app bar with a collapsing
 * toolbar, back and logo images, two URL text fields each with a reset button, three analytics
 * checkboxes and a logs button. A concrete subclass finds the views and passes them to the
 * protected constructor. The constructor stores each one once in a public final field, so callers
 * reach the views through these fields without searching the tree. The class declares no binding
 * variables and holds no data beyond the views.
 */
package pl.lanvovio.dietandtraining.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDebugBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @androidx.annotation.NonNull
    public final android.widget.Button btnApiUrlReset;
    @androidx.annotation.NonNull
    public final android.widget.Button btnFrontUrlReset;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox cbAnalyticsInternal;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox cbAnalyticsLiveLogging;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox cbAnalyticsSdk;
    @androidx.annotation.NonNull
    public final android.widget.EditText etApiUrl;
    @androidx.annotation.NonNull
    public final android.widget.EditText etFrontUrl;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivBack;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivLogo;
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @androidx.annotation.NonNull
    public final android.widget.Button btnLogs;

    /**
     * Parameter order is the contract with subclasses: each view argument lands in the field of
     * the same name. A subclass that passes views in another order assigns the wrong views, or
     * fails with a cast error where the types differ.
     */
    protected ActivityDebugBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, int localFieldCount
        , @androidx.annotation.NonNull com.google.android.material.appbar.AppBarLayout appBar
        , @androidx.annotation.NonNull android.widget.Button btnApiUrlReset
        , @androidx.annotation.NonNull android.widget.Button btnFrontUrlReset
        , @androidx.annotation.NonNull android.widget.CheckBox cbAnalyticsInternal
        , @androidx.annotation.NonNull android.widget.CheckBox cbAnalyticsLiveLogging
        , @androidx.annotation.NonNull android.widget.CheckBox cbAnalyticsSdk
        , @androidx.annotation.NonNull android.widget.EditText etApiUrl
        , @androidx.annotation.NonNull android.widget.EditText etFrontUrl
        , @androidx.annotation.NonNull android.widget.ImageView ivBack
        , @androidx.annotation.NonNull android.widget.ImageView ivLogo
        , @androidx.annotation.NonNull com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , @androidx.annotation.NonNull android.widget.Button btnLogs
    ) {
        // Hands the root view and the observable field count to the data binding base before any
        // field is set.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.btnApiUrlReset = btnApiUrlReset;
        this.btnFrontUrlReset = btnFrontUrlReset;
        this.cbAnalyticsInternal = cbAnalyticsInternal;
        this.cbAnalyticsLiveLogging = cbAnalyticsLiveLogging;
        this.cbAnalyticsSdk = cbAnalyticsSdk;
        this.etApiUrl = etApiUrl;
        this.etFrontUrl = etFrontUrl;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.toolbarLayout = toolbarLayout;
        this.btnLogs = btnLogs;
    }

}
