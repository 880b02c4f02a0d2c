/*
 * Each ClickListenerImpl carries a fixed sourceId, and every click is forwarded with that id to
 * the shared ClickHandler, which decides by the id what to run.
 */
package pl.lanvovio.dietandtraining.generated.callback;

import android.view.View;

/**
 * A click listener that passes the click to its binding together with the id of the bound
 * callback, so one binding can serve several listener expressions.
 */
public final class ClickListenerImpl implements View.OnClickListener {

    /**
     * Implemented by the binding that owns the listener expressions.
     */
    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }

    private final ClickHandler listener;
    private final int sourceId;

    public ClickListenerImpl(ClickHandler listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The handler receives the clicked view unchanged as callbackArg_0.
        listener.onClick(sourceId, callbackArg_0);
    }
}
