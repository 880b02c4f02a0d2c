/*
 * Binds the sign-in layout, held in a 23-slot view table, with no includes and no variables. Its
 * single binding step pads the logo by system insets. That step runs only when invalidateAll has
 * set bit 0x1, which the constructor does once, so the padding is applied on the first bind pass
 * and again after any later invalidation.
 */
package pl.lanvovio.dietandtraining.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.ui.ViewBindingsKt;
import pl.lanvovio.dietandtraining.ui.components.RotateLoading;

public class SignInBindingImpl extends ActivityLoginBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;
  private final ConstraintLayout mboundView1;

  private  long mDirtyFlags = -1L;

  static {
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 22 are found by id. Slots 0, 1 and 2 (the root, an inner layout and the logo) are
    // found by their binding tags and are absent from this map.
    sViewsWithIds.put(R.id.button_client, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.scroll_view, 5);
    sViewsWithIds.put(R.id.button_facebook, 6);
    sViewsWithIds.put(R.id.tv_or, 7);
    sViewsWithIds.put(R.id.layout_email, 8);
    sViewsWithIds.put(R.id.input_email, 9);
    sViewsWithIds.put(R.id.email_error_label, 10);
    sViewsWithIds.put(R.id.email_error_label_bottom_space, 11);
    sViewsWithIds.put(R.id.layout_password, 12);
    sViewsWithIds.put(R.id.input_password, 13);
    sViewsWithIds.put(R.id.password_error_label, 14);
    sViewsWithIds.put(R.id.auth_error_label, 15);
    sViewsWithIds.put(R.id.button_sign_in, 16);
    sViewsWithIds.put(R.id.forgot_password_container, 17);
    sViewsWithIds.put(R.id.button_reset_password, 18);
    sViewsWithIds.put(R.id.progress, 19);
    sViewsWithIds.put(R.id.toolbar, 20);
    sViewsWithIds.put(R.id.iv_close, 21);
    sViewsWithIds.put(R.id.tv_title, 22);
  }


  public SignInBindingImpl(DataBindingComponent bindingComponent,
                           View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }




  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The four booleans are passed unchanged to ViewBindingsKt.applySystemInsetsPadding, and
      // only the second one is true.
      ViewBindingsKt.applySystemInsetsPadding(this.authLogo, false, true, false, false);
    }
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
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every id is reported as set and nothing is stored, since the layout declares no variables.
    return true;

  }

  private SignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are declared. The casts follow the slot table in the static block and the
    // parameter order of the superclass constructor; for example, slot 15 is the auth error label
    // and slot 2 is the logo.
    super(bindingComponent, root, 0
            , (MaterialTextView) bindings[15], (View) bindings[3], (Button) bindings[6]
            , (TextView) bindings[18], (Button) bindings[16], (FrameLayout) bindings[4]
            , (MaterialTextView) bindings[10], (Space) bindings[11], (FrameLayout) bindings[17]
            , (TextInputEditText) bindings[9], (TextInputEditText) bindings[13], (ImageView) bindings[21]
            , (TextInputLayout) bindings[8], (TextInputLayout) bindings[12], (MaterialTextView) bindings[14]
            , (RotateLoading) bindings[19], (ScrollView) bindings[5], (ConstraintLayout) bindings[20]
            , (ImageView) bindings[2], (TextView) bindings[7], (TextView) bindings[22]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Clearing the tags on these three tag-located views finishes the mapping, and setRootTag then
    // records this binding on the root view.
    this.authLogo.setTag(null);
    setRootTag(root);
    // Sets the 0x1 bit, replacing the initial all-ones value, and schedules the pass that applies
    // the logo padding.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
