/*
 * Abstract binding for an offer screen. It has a scrolling body, two side containers with icons, a
 * set of text views, a spinner and an action button. Five of these views are reachable under two
 * names, a descriptive field and an alias under its layout id. The constructor fills both from the
 * same argument. The bindable mActivity holds the Activity for the subclass's expressions.
 */
package pl.lanvovio.dietandtraining.binding;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class LoadingDetailsBinding extends ViewDataBinding {
  /** The same view as {@link #leftContainer}, under its layout id. */
  public final LinearLayout llBadge;
  /** The same view as {@link #rightContainer}, under its layout id. */
  public final LinearLayout llOfferContent;
  /** The same view as {@link #progressSpinner}, under its layout id. */
  public final SpinKitView progress;
  /** The same view as {@link #leftIcon}, under its layout id. */
  public final ImageView ivClose;
  /** The same view as {@link #actionButton}, under its layout id. */
  public final Button btBuy;

    /**
     * btBuy refers to this same Button object, so a listener or state set through either name
     * affects the one view.
     */
    @NonNull
    public final Button actionButton;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * ivClose is the same object as this ImageView. rightIcon has no alias.
     */
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    /**
     * llBadge and llOfferContent are the same objects as leftContainer and rightContainer, which
     * differ only by their position in the constructor.
     */
    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * progress is the same SpinKitView object under the layout id.
     */
    @NonNull
    public final SpinKitView progressSpinner;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView unitView;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final TextView noteView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView extraView;

    /**
     * This class declares no setter for it. The generated subclass assigns it.
     */
    @Bindable
    protected Activity mActivity;

    /**
     * Arguments are matched by position only. Ten are TextViews, and the icons and containers come
     * in same-typed pairs, so a wrong order compiles and silently swaps views between fields.
     */
    protected LoadingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, NestedScrollView scrollView, ImageView leftIcon, ImageView rightIcon, LinearLayout leftContainer, LinearLayout rightContainer, TextView titleView, TextView subtitleView, SpinKitView progressSpinner, TextView valueView, TextView unitView, TextView captionView, TextView noteView, TextView footerView, TextView statusView, TextView hintView, TextView extraView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.progressSpinner = progressSpinner;
        this.valueView = valueView;
        this.unitView = unitView;
        this.captionView = captionView;
        this.noteView = noteView;
        this.footerView = footerView;
        this.statusView = statusView;
        this.hintView = hintView;
        this.extraView = extraView;
    // The aliases are assigned from the same parameters as the descriptive fields. Since every
    // field is final, each pair stays one object for the binding's lifetime.
    this.llBadge = leftContainer;
    this.llOfferContent = rightContainer;
    this.progress = progressSpinner;
    this.ivClose = leftIcon;
    this.btBuy = actionButton;
    }

  /** Inflates fragment_exit_offer, the layout this binding is made for. */
  @NonNull
  public static LoadingDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The generic result is cast to this type, so it fails with ClassCastException if
    // fragment_exit_offer generates a binding of another class.
    return androidx.databinding.DataBindingUtil.inflate(inflater, pl.dietaoxy.R.layout.fragment_exit_offer, root, attachToRoot);
  }
}
