/*
 * Abstract data-binding base for a chat message row. It exposes no view fields, only the Message
 * variable that the concrete binding reads, plus static factories that inflate item_message or
 * bind an existing view to it.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.core.model.Message;

/**
 * Views of item_message.xml that the screens read; MessageItemBinding fills them.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {

  /**
   * Stores the last Message given to setMessage; it is null until that call, so the concrete
   * binding must handle a null message.
   */
  @Nullable
  protected Message message;

  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the message and request a rebind; views change on the next frame, not
   * during this call.
   */
  public abstract void setMessage(@Nullable Message message);

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil chooses the concrete class from the item_message layout id and returns it as
    // this type.
    return DataBindingUtil.inflate(inflater, R.layout.item_message, root, attachToRoot);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_message, null, false);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View view) {
    return (ItemMessageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_message);
  }
}
