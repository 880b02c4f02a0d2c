/*
 * Holds the four views of a network error layout: an image, a retry button, a title and a message.
 * All except the image are Material components. A subclass passes them in that order to the
 * protected constructor, and WebViewBinding keeps an instance of this class for the error view it
 * includes.
 */
package pl.lanvovio.dietandtraining.binding;

import androidx.databinding.ViewDataBinding;

public abstract class NetworkErrorBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton retryButton;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView messageText;

    /**
     * The order image, retry, title, message must match what subclasses pass.
     */
    protected NetworkErrorBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull android.view.View root, int localFieldCount
        , @androidx.annotation.NonNull android.widget.ImageView imageView, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton retryButton
        , @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView titleText
        , @androidx.annotation.NonNull com.google.android.material.textview.MaterialTextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.retryButton = retryButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

}
