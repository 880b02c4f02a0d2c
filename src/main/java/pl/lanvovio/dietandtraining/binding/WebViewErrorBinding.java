package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import pl.dietaoxy.R;

/**
 * Views of layout_webview_error.xml that the screens read; RefreshButtonBinding fills them.
 */
public abstract class WebViewErrorBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton refreshButton;

  /** The same view as {@link #root}. */
  @NonNull
  public final LinearLayout llRoot;

  /** The same view as {@link #refreshButton}. */
  @NonNull
  public final MaterialButton retryButton;

  protected WebViewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout root
      , MaterialButton refreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.refreshButton = refreshButton;
    this.llRoot = root;
    this.retryButton = refreshButton;
  }

  @NonNull
  public static WebViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_webview_error, root, attachToRoot);
  }

  @NonNull
  public static WebViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_webview_error, null, false);
  }

  @NonNull
  public static WebViewErrorBinding bind(@NonNull View view) {
    return (WebViewErrorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_webview_error);
  }
}
