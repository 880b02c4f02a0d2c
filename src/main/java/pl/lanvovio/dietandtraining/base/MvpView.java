/*
 * Lists what presenters may ask of a screen, with default message handling built on
 * getBaseActivity. Errors become a dialog with a single OK button, and plain messages become a
 * short toast. Both do nothing without an activity, and the error dialog is also skipped while the
 * activity finishes. showErrorMessageRes resolves the string and then goes through showError, so
 * overriding showError changes both.
 */
package pl.lanvovio.dietandtraining.base;

import android.app.Activity;
import android.widget.Toast;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

/**
 * What every screen offers its presenter. Java, so presenters may write both view.getBaseActivity()
 * and view.baseActivity. The message defaults work through getBaseActivity(); a screen without one
 * shows nothing.
 */
public interface MvpView {

    /** The hosting activity; null once a fragment is detached or not hosted by a BaseActivity. */
    BaseActivity<?> getBaseActivity();

    void showProgress();

    void hideProgress();

    /** The awaited work finished: the progress goes away. */
    default void onSuccess() {
        // By default success only removes the progress; a screen that needs more overrides this.
        hideProgress();
    }

    /** Shows the message in a dialog, skipped while the activity is finishing. */
    default void showError(String message) {
        Activity activity = getBaseActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    default void showErrorMessageRes(@StringRes int messageRes) {
        Activity activity = getBaseActivity();
        if (activity != null) {
            showError(activity.getString(messageRes));
        }
    }

    default void showMessage(String message) {
        Activity activity = getBaseActivity();
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** True when the screen handled back itself (for instance by going back inside it). */
    default boolean isRetryEnabled() {
        return false;
    }
}
