/*
 * Holds final references to a video player layout's views: an ImageButton, an ExoPlayer PlayerView
 * and a plain View named view4. The constructor also copies videoView into playerPreview and view4
 * into progress, so each of those two views is reachable under two field names.
 */
package pl.lanvovio.dietandtraining.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  /** The same view as {@link #videoView}, under its layout id. */
  public final PlayerView playerPreview;
  /** The same view as {@link #view4}, under its layout id. */
  public final View progress;

    @NonNull
    public final ImageButton ibVideoPlayer;
    @NonNull
    public final PlayerView videoView;
    @NonNull
    public final View view4;

    protected VideoPlayerBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount,
                                 ImageButton ibVideoPlayer,
                                 PlayerView videoView,
                                 View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibVideoPlayer = ibVideoPlayer;
        this.videoView = videoView;
        this.view4 = view4;
    // The aliases are assigned last and carry no @NonNull, though they hold the same references as
    // the annotated fields.
    this.playerPreview = videoView;
    this.progress = view4;
    }
}
