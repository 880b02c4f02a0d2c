/*
 * Abstract binding for the player's pause overlay. It extends ButtonsBarBinding and adds final
 * fields that give that base's views the names the player screens use. Each alias is assigned from
 * the same constructor argument that is passed to the base, so an alias and its base field always
 * refer to one view object and writes through either name act on the same view.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import pl.dietaoxy.R;

/**
 * Binding type the screens name for layout_player_pause_options.xml: the views of {@link pl.lanvovio.dietandtraining.binding.ButtonsBarBinding}, also under the names the screens use.
 */
public abstract class LayoutPlayerPauseOptionsBinding extends pl.lanvovio.dietandtraining.binding.ButtonsBarBinding {

  /** The same view as {@link #actionButton}. */
  @NonNull
  public final Button btStopTraining;

  /** The same view as {@link #leftButton}. */
  @NonNull
  public final ImageButton ibMusicSettings;

  /** The same view as {@link #rightButton}. */
  @NonNull
  public final ImageButton ibSettings;

  /** The same view as {@link #topIcon}. */
  @NonNull
  public final ImageView ivPauseBackground;

  /** The same view as {@link #content}. */
  @NonNull
  public final ConstraintLayout clRoot;

  /** The same view as {@link #topIcon}. */
  @NonNull
  public final ImageView icon;

  /** The same view as {@link #topShaddow}. */
  @NonNull
  public final View vOverlay;

  /**
   * Takes the base's six views in the base's order; the concrete subclass must call it with
   * arguments in this order.
   */
  protected LayoutPlayerPauseOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button actionButton
      , ConstraintLayout content
      , ImageButton leftButton
      , ImageButton rightButton
      , ImageView topIcon
      , View topShaddow) {
    // The base stores its own fields first, then the aliases below are set from the very same
    // arguments.
    super(_bindingComponent, _root, _localFieldCount, actionButton, content, leftButton, rightButton, topIcon, topShaddow);
    this.btStopTraining = actionButton;
    this.ibMusicSettings = leftButton;
    this.ibSettings = rightButton;
    // topIcon gets two aliases, ivPauseBackground and icon, so changing either changes the one
    // image view.
    this.ivPauseBackground = topIcon;
    this.vOverlay = topShaddow;
    this.clRoot = content;
    this.icon = topIcon;
  }

  @NonNull
  public static LayoutPlayerPauseOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil must resolve layout_player_pause_options to a class extending this type, or
    // the returned binding cannot be used as one.
    return DataBindingUtil.inflate(inflater, R.layout.layout_player_pause_options, root, attachToRoot);
  }

  @NonNull
  public static LayoutPlayerPauseOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_player_pause_options, null, false);
  }

  @NonNull
  public static LayoutPlayerPauseOptionsBinding bind(@NonNull View view) {
    // Needs a view inflated from layout_player_pause_options.
    return (LayoutPlayerPauseOptionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_player_pause_options);
  }
}
