/*
 * Gives screens a progress dialog through default methods. showProgressDialog shows at most one
 * dialog, and only for a host activity that exists and is not finishing. hideProgressDialog
 * dismisses the dialog and forgets it. The default getDialog and setDialog store nothing, so show
 * and hide only pair up when a screen overrides both.
 */
package pl.lanvovio.dietandtraining.base;

import android.app.Activity;
import androidx.annotation.StringRes;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * A view that shows its progress in a MaterialDialog it keeps through getDialog/setDialog; the
 * dialog's text is the string resource getDialogStyle() (0: no text). Activities answer
 * getActivity() with themselves; fragments inherit Fragment.getActivity() and may answer
 * getHostActivity() with requireActivity().
 */
public interface DialogView extends MvpView {

    default MaterialDialog getDialog() {
        return null;
    }

    default void setDialog(MaterialDialog dialog) {
    }

    @StringRes
    default int getDialogStyle() {
        return 0;
    }

    Activity getActivity();

    default Activity getHostActivity() {
        return getActivity();
    }

    /** Shows one indeterminate progress dialog; a dialog already showing is kept. */
    default void showProgressDialog() {
        MaterialDialog dialog = getDialog();
        // The dialog already on screen is kept, so repeated calls do not stack spinners.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        Activity activity = getHostActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .progress(true, 0)
                .cancelable(false);
        // Zero means no text, so the dialog shows only the spinner.
        if (getDialogStyle() != 0) {
            builder.content(getDialogStyle());
        }
        setDialog(builder.show());
    }

    default void hideProgressDialog() {
        MaterialDialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
            setDialog(null);
        }
    }
}
