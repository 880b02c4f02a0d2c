/*
 * Builds the web page binding from an inflated tree that includes a toolbar layout and a network
 * error layout. mapBindings fills a 6-slot array in which the included layouts arrive as bindings
 * of their own, and the constructor registers them as contained bindings. Invalidation, pending
 * checks and execution then pass on to both included bindings, so one rebind of this object also
 * rebinds the toolbar and the error view.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

import pl.dietaoxy.R;

public class WebViewBindingImpl extends WebViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // toolbar is included into the root, the network error view into the container
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The first argument is the slot of the including view. Slot 0, the root, puts the toolbar
        // binding in slot 2, and slot 1, the container, puts the error binding in slot 3.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(1,
            new String[] {"layout_network_error"},
            new int[] {3},
            new int[] {R.layout.layout_network_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.awv_container, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout mRoot;

    public WebViewBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the parameters as web view 4, container 1, network error 3, progress bar
        // 5 and toolbar 2.
        super(bindingComponent, root, 2, (AdvancedWebView) bindings[4], (ConstraintLayout) bindings[1], (NetworkErrorBinding) bindings[3], (ProgressBar) bindings[5],
                (ToolbarBinding) bindings[2]);
        container.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Registering the included bindings ties them to this binding, so they rebind together
        // with it instead of on their own schedule.
        setContainedBinding(networkError);
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after the flag is cleared and outside the lock, the toolbar first and then the
        // error view.
        executeBindingsOn(toolbar);
        executeBindingsOn(networkError);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also pending when either included binding still owes a rebind, even if
        // this binding itself is clean.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value marks a pending rebind. Both included bindings are invalidated
                // as well before a single rebind is requested.
                mDirtyFlags = 4;
        }
        toolbar.invalidateAll();
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
