/*
 * Binds a sign-up screen: client and social buttons, and email, password and name fields, each
 * with an error label and a spacer below. It also has a gender spinner, an authentication error
 * label, a terms checkbox, sign-up and sign-in controls, a custom toolbar and a rotating loading
 * indicator. The layout binds no variables, so every refresh only clears dirtyFlags and all view
 * state is left to the code using these fields. The public constructor resolves 31 slots, and the
 * private constructor casts them into the parent's parameter order.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.components.RotateLoading;

public class SignInUpBinding extends pl.lanvovio.dietandtraining.databinding.ActivityRegisterBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout3;
    private long dirtyFlags = -1;

    static {
        // Id lookups start at slot 2, because slot 0 is the root and slot 1, which has no id
        // entry, is kept in rootLayout3.
        viewsWithIds.put(R.id.button_client, 2);
        viewsWithIds.put(R.id.scrollView, 3);
        viewsWithIds.put(R.id.button_facebook, 4);
        viewsWithIds.put(R.id.tv_or, 5);
        viewsWithIds.put(R.id.layout_email, 6);
        viewsWithIds.put(R.id.input_email, 7);
        viewsWithIds.put(R.id.email_error_label, 8);
        viewsWithIds.put(R.id.email_error_label_bottom_space, 9);
        viewsWithIds.put(R.id.layout_password, 10);
        viewsWithIds.put(R.id.input_password, 11);
        viewsWithIds.put(R.id.password_error_label, 12);
        viewsWithIds.put(R.id.password_error_label_bottom_space, 13);
        viewsWithIds.put(R.id.layout_name, 14);
        viewsWithIds.put(R.id.input_name, 15);
        viewsWithIds.put(R.id.name_error_label, 16);
        viewsWithIds.put(R.id.name_error_label_bottom_space, 17);
        viewsWithIds.put(R.id.gender_spinner, 18);
        viewsWithIds.put(R.id.auth_error_label, 19);
        viewsWithIds.put(R.id.auth_error_label_bottom_space, 20);
        viewsWithIds.put(R.id.check_box_terms, 21);
        viewsWithIds.put(R.id.check_box_terms_text, 22);
        viewsWithIds.put(R.id.button_sign_up, 23);
        viewsWithIds.put(R.id.sign_in_container, 24);
        viewsWithIds.put(R.id.button_sign_in, 25);
        viewsWithIds.put(R.id.toolbar_background, 26);
        viewsWithIds.put(R.id.toolbar, 27);
        viewsWithIds.put(R.id.iv_close, 28);
        viewsWithIds.put(R.id.tv_title, 29);
        viewsWithIds.put(R.id.progress, 30);
    }

    public SignInUpBinding(DataBindingComponent bindingComponent, View root) {
        // The 31 slots are the root, the layout kept in rootLayout3, and 29 views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includedLayouts, viewsWithIds));
    }

    private SignInUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: auth_error_label (slot 19)
        // and its spacer (slot 20) come first, and the root (slot 0) is ninth. button_client is
        // handed over as a plain View and button_sign_in as a TextView, so the parent's fields
        // expose only those types.
        super(bindingComponent, root, 0
                , (TextView) bindings[19]
                , (Space) bindings[20]
                , (View) bindings[2]
                , (Button) bindings[4]
                , (TextView) bindings[25]
                , (Button) bindings[23]
                , (CheckBox) bindings[21]
                , (TextView) bindings[22]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[8]
                , (Space) bindings[9]
                , (Spinner) bindings[18]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[15]
                , (TextInputEditText) bindings[11]
                , (ImageView) bindings[28]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[14]
                , (TextInputLayout) bindings[10]
                , (TextView) bindings[16]
                , (Space) bindings[17]
                , (TextView) bindings[12]
                , (Space) bindings[13]
                , (RotateLoading) bindings[30]
                , (ScrollView) bindings[3]
                , (FrameLayout) bindings[24]
                , (ConstraintLayout) bindings[27]
                , (ImageView) bindings[26]
                , (TextView) bindings[5]
                , (TextView) bindings[29]
        );
        // Tags are cleared on formLayout and on the slot-1 layout before setRootTag links the root
        // view to this binding.
        this.formLayout.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[1];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, and executeBindings just zeroes it because no view state is
            // bound here.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
