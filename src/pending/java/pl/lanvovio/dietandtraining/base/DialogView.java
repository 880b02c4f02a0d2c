package pl.lanvovio.dietandtraining.base;

import android.app.Activity;
import androidx.annotation.StringRes;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * A view that shows its progress in a MaterialDialog it keeps through getDialog/setDialog; the
 * dialog's text is the string resource getDialogStyle().
 */
public interface DialogView extends MvpView {

    MaterialDialog getDialog();

    void setDialog(MaterialDialog dialog);

    @StringRes
    int getDialogStyle();

    Activity getActivity();

    /** Shows one indeterminate progress dialog; a dialog already showing is kept. */
    default void showProgressDialog() {
        MaterialDialog dialog = getDialog();
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        setDialog(new MaterialDialog.Builder(activity)
                .progress(true, 0)
                .content(getDialogStyle())
                .cancelable(false)
                .show());
    }

    default void hideProgressDialog() {
        MaterialDialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
            setDialog(null);
        }
    }
}
