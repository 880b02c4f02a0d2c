/*
 * Abstract holder for a header's four views: a title text, a Lottie animation, a background image
 * and a progress text. The constructor stores each once in a final field. Subclasses must pass the
 * views in the constructor's parameter order and supply the binding callbacks.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class HeaderBaseBinding extends ViewDataBinding {

    public final TextView headerText;
    public final LottieAnimationView lavAnimation;
    public final ImageView toolbarBackground;
    public final TextView tvProgress;

    protected HeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView headerText
            , LottieAnimationView lavAnimation
            , ImageView toolbarBackground
            , TextView tvProgress
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.lavAnimation = lavAnimation;
        this.toolbarBackground = toolbarBackground;
        this.tvProgress = tvProgress;
    }

}
