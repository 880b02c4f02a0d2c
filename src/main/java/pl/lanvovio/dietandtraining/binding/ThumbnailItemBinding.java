/*
 * Exposes the single thumbnail ImageView of a thumbnail item layout as a final field that a
 * subclass fills through the constructor.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;

    protected ThumbnailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }
}
