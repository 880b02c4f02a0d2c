/*
 * Holds the views of a player control bar and offers static inflate methods for the
 * layout_player_controller layout. The views are a current-time text, a total-time text, a
 * progress placeholder, a SimpleTimeBar and two image buttons. After storing the six views, the
 * constructor points further names at the same objects. As a result, exoPlayPause, pause and
 * playerControllerPauseButton are one button, and exoFfwd, play and playerControllerPlayButton are
 * another. All fields are final, so every name keeps referring to the view passed in.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.dietaoxy.R;
import pl.lanvovio.dietandtraining.core.common.SimpleTimeBar;

public abstract class PlayerControllerBinding extends ViewDataBinding {
  /** The same view as {@link #exoPlayPause}, under its layout id. */
  public final ImageButton pause;
  /** The same view as {@link #exoFfwd}, under its layout id. */
  public final ImageButton play;
  /** The views under the names PlayerController uses. */
  public final SimpleTimeBar playerControllerProgress;
  public final TextView playerControllerDurationTime;
  public final TextView playerControllerTimeLeftTime;
  public final ImageButton playerControllerPlayButton;
  public final ImageButton playerControllerPauseButton;

    public final TextView currentTime;
    public final ImageButton exoFfwd;
    public final ImageButton exoPlayPause;
    public final FrameLayout exoProgressPlaceholder;
    public final SimpleTimeBar exoProgress;
    public final TextView totalTime;

    /**
     * Parameter order differs from field order: the two times come first, then the placeholder,
     * the play-pause button, the fast-forward button and the time bar. Subclasses must pass views
     * in exactly this order.
     */
    protected PlayerControllerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView currentTime
            , TextView totalTime
            , FrameLayout exoProgressPlaceholder
            , ImageButton exoPlayPause
            , ImageButton exoFfwd
            , SimpleTimeBar exoProgress
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentTime = currentTime;
        this.totalTime = totalTime;
        this.exoProgressPlaceholder = exoProgressPlaceholder;
        this.exoPlayPause = exoPlayPause;
        this.exoFfwd = exoFfwd;
        this.exoProgress = exoProgress;
    this.pause = exoPlayPause;
    this.play = exoFfwd;
    this.playerControllerProgress = exoProgress;
    // The duration text is the currentTime view and the time-left text is the totalTime view.
    this.playerControllerDurationTime = currentTime;
    this.playerControllerTimeLeftTime = totalTime;
    this.playerControllerPlayButton = exoFfwd;
    this.playerControllerPauseButton = exoPlayPause;
    }

    public static PlayerControllerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerControllerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its binding; the cast requires that
        // binding to extend this class.
        return (PlayerControllerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_player_controller, root, attachToRoot, component);
    }
}
