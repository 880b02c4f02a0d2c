/*
 * Holds the views of the fragment_messages layout, including a nested ToolbarBinding for an
 * included bar. It provides bind methods that wrap a view that is already inflated. bind(View)
 * forwards to the deprecated overload with the default component. That overload asks the data
 * binding base class to bind the view against the layout and casts the result.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pl.dietaoxy.R;

public abstract class MessagesFragmentBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView messageList;
    public final MaterialButton sendButton;
    public final MaterialTextView emptyTitle;

    /**
     * The included layout has its own binding object, so its views are reached through includedBar
     * rather than through fields here.
     */
    public final ToolbarBinding includedBar;

    protected MessagesFragmentBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            LinearLayout container,
            RecyclerView messageList,
            MaterialButton sendButton,
            MaterialTextView emptyTitle,
            ToolbarBinding includedBar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.messageList = messageList;
        this.sendButton = sendButton;
        this.emptyTitle = emptyTitle;
        this.includedBar = includedBar;
    }

    public static MessagesFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessagesFragmentBinding bind(View view, Object component) {
        // The layout id tells the library which binding class to build for the view; the cast
        // relies on that being a subclass of this type.
        return (MessagesFragmentBinding) bind(component, view,
                R.layout.fragment_messages);
    }
}
