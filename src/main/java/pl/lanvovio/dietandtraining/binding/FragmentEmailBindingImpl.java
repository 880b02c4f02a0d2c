/*
 * Binds the reset-password screen layout, which declares no variables, so its only job is to find
 * the eight views by id and hand them to ActivityResetPasswordBinding. mapBindings fills a
 * nine-slot array, with the root LinearLayout in slot 0 and each id in the slot given below. The
 * private constructor then reorders these slots into the superclass constructor's argument order,
 * clears the root's tag and starts an empty rebind cycle.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;

/**
 * Binding of activity_reset_password.xml.
 */
public class FragmentEmailBindingImpl extends ActivityResetPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.layout_email, 2);
    sViewsWithIds.put(R.id.input_email, 3);
    sViewsWithIds.put(R.id.email_error_label, 4);
    sViewsWithIds.put(R.id.auth_error_label, 5);
    sViewsWithIds.put(R.id.button_send, 6);
    sViewsWithIds.put(R.id.message_text, 7);
    // Slot numbers here must match the indexes the private constructor reads; e.g. button_send is
    // stored in slot 6 and passed second, as the MaterialButton.
    sViewsWithIds.put(R.id.footer_layout, 8);
  }

  @NonNull
  private final android.widget.LinearLayout rootView;

  private long mDirtyFlags = -1L;

  public FragmentEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 5 (auth_error_label)
    // comes first and slot 1 (iv_close) sixth.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (android.widget.TextView) bindings[7]);
    this.rootView = (android.widget.LinearLayout) bindings[0];
    // Clears the layout marker tag that mapBindings used to recognise the root; setRootTag then
    // attaches this binding to the same view.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
