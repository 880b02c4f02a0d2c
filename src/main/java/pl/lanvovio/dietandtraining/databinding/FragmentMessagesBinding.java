/*
 * Binds fragment_messages: a LinearLayout, a RecyclerView, a MaterialButton, a MaterialTextView
 * and a ToolbarBinding, with the first four also under a second name. The constructor forwards all
 * five to the superclass. includedBar has no alias, so its views are reached through the
 * superclass field and then the nested binding.
 */
package pl.lanvovio.dietandtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.binding.*;

/**
 * Binding type the screens name for fragment_messages.xml: the views of {@link pl.lanvovio.dietandtraining.binding.MessagesFragmentBinding}, also under the names the screens use.
 */
public abstract class FragmentMessagesBinding extends pl.lanvovio.dietandtraining.binding.MessagesFragmentBinding {

  /** The same view as {@link #container}. */
  @NonNull
  public final LinearLayout noIntenrnetState;

  /** The same view as {@link #messageList}. */
  @NonNull
  public final RecyclerView recyclerView;

  /** The same view as {@link #sendButton}. */
  @NonNull
  public final MaterialButton refreshButton;

  /** The same view as {@link #emptyTitle}. */
  @NonNull
  public final MaterialTextView textNoContent;

  /**
   * The parameter types all differ, so an argument in the wrong slot will not compile. includedBar
   * is a binding object rather than a view.
   */
  protected FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout container
      , RecyclerView messageList
      , MaterialButton sendButton
      , MaterialTextView emptyTitle
      , ToolbarBinding includedBar) {
    super(_bindingComponent, _root, _localFieldCount, container, messageList, sendButton, emptyTitle, includedBar);
    // noIntenrnetState keeps its spelling as it stands and holds the container view. Renaming it
    // means changing every screen that reads the field.
    this.noIntenrnetState = container;
    this.recyclerView = messageList;
    // refreshButton is the MaterialButton from the sendButton slot, and textNoContent is the
    // emptyTitle text view.
    this.refreshButton = sendButton;
    this.textNoContent = emptyTitle;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout params and the fragment attaches getRoot()
    // later.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_messages, root, attachToRoot);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_messages, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_messages, or the cast fails.
    return (FragmentMessagesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_messages);
  }
}
