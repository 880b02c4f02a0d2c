/*
 * Holds final references to a ConstraintLayout root, a ScrollView and two nested child bindings, a
 * ToolbarBinding and a NetworkErrorBinding, assigned once by a subclass constructor. The child
 * bindings carry their own views and rebind cycle, which ScrollContentBindingImpl drives from the
 * parent.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NetworkErrorBinding networkErrorLayout;
    @NonNull
    public final ScrollView contentScroll;
    @NonNull
    public final ToolbarBinding toolbarLayout;

    /**
     * Views and child bindings are passed interleaved, so callers must follow this parameter
     * order.
     */
    protected ScrollContentBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount,
                                   ConstraintLayout rootLayout,
                                   NetworkErrorBinding networkErrorLayout,
                                   ScrollView contentScroll,
                                   ToolbarBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.networkErrorLayout = networkErrorLayout;
        this.contentScroll = contentScroll;
        this.toolbarLayout = toolbarLayout;
    }
}
