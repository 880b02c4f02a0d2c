/*
 * Holds typed, final references to the nine views of the account sections screen. These are the
 * email row with its label and value, the sections list, the logout card and button, and the app
 * version block with its header. The abstract class only stores what its constructor receives, in
 * parameter order. A subclass finds the views in the inflated layout and passes them in.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AccountSectionsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button btnLogout;
    @NonNull
    public final ConstraintLayout clAppVersion;
    @NonNull
    public final CardView cvLogout;
    @NonNull
    public final LinearLayout llEmail;
    @NonNull
    public final RecyclerView rvSections;
    @NonNull
    public final TextView tvAppVersion;
    @NonNull
    public final TextView tvAppVersionHeader;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvEmailLabel;

    /**
     * Passes the binding component, root view and observed-field count up to ViewDataBinding
     * before the view fields are assigned. The field annotations declare every view argument
     * non-null.
     */
    protected AccountSectionsBinding(@Nullable Object _bindingComponent, View _root,
        int _localFieldCount, Button btnLogout, ConstraintLayout clAppVersion, CardView cvLogout,
        LinearLayout llEmail, RecyclerView rvSections, TextView tvAppVersion, TextView tvAppVersionHeader,
        TextView tvEmail, TextView tvEmailLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.clAppVersion = clAppVersion;
        this.cvLogout = cvLogout;
        this.llEmail = llEmail;
        this.rvSections = rvSections;
        this.tvAppVersion = tvAppVersion;
        this.tvAppVersionHeader = tvAppVersionHeader;
        this.tvEmail = tvEmail;
        this.tvEmailLabel = tvEmailLabel;
    }

}
