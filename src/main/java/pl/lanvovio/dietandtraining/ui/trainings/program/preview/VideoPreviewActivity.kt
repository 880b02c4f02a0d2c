/*
 * Full-screen player that streams one video URL, passed through createIntent as EXTRA_URL. It
 * closes itself when playback ends, playback fails, the screen is tapped or the network drops.
 * onCreate injects dependencies, sets the layout and checks connectivity, then builds an
 * ExoPlayer, binds it to the player view and starts progressive HTTP playback. A network listener
 * is registered only while the activity is resumed, and the player is released in onDestroy. Every
 * exit goes through finish(), which adds a fade transition.
 */
package pl.lanvovio.dietandtraining.ui.trainings.program.preview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.core.ConnectionReceiver
import pl.lanvovio.dietandtraining.core.NetworkMonitor
import pl.lanvovio.dietandtraining.core.common.NoOpPlayerEventListener
import pl.lanvovio.dietandtraining.binding.VideoPlayerBinding

const val EXTRA_URL = "extra-url"

class VideoPreviewActivity : BaseActivity<MvpView>(), NetworkMonitor.Companion.LostListener {

    @JvmField
    @Inject
    var connectionTracker: NetworkMonitor? = null
    private var binding: VideoPlayerBinding? = null
    private var player: SimpleExoPlayer? = null

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun checkInternet() {
        val isConnected = ConnectionReceiver.isConnected()
        // When offline it calls finish, but onCreate keeps running, so the player is still built
        // afterwards.
        if (!isConnected) {
            Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun createPlayer(): SimpleExoPlayer {
        val bandwidthMeter = DefaultBandwidthMeter()
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(trackSelectionFactory)
        // Uses adaptive track selection with a default bandwidth meter; the player is not yet
        // bound to any view.
        val player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build()
        return player
    }

    /**
     * Progressive HTTP source with the default extractors, with no handler
     * and no listener for load events.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        return ProgressiveMediaSource.Factory(
            DefaultHttpDataSourceFactory("ua"),
            DefaultExtractorsFactory()
        ).createMediaSource(MediaItem.fromUri(uri))
    }

    private fun preparePlayback(player: SimpleExoPlayer?, url: String?) {
        val uri = Uri.parse(url)
        val mediaSource = buildMediaSource(uri)
        // The two true flags reset position and state before preparing; playWhenReady then starts
        // playback as soon as enough is buffered.
        player!!.prepare(mediaSource, true, true)
        player.playWhenReady = true
        player.addListener(object : NoOpPlayerEventListener() {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // Reaching STATE_ENDED closes the screen, so the video plays only once.
                if (playbackState == Player.STATE_ENDED) finish()
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                finish()
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                // The spinner is visible only while the source is loading data.
                binding!!.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        })
    }

    private fun setupPlayer() {
        player = createPlayer()
        // binding is non-null here because onCreate sets it before calling setupPlayer.
        binding!!.playerPreview.player = player
        // If the extra is missing, Uri.parse gets a null url and throws; onCreate catches this and
        // shows a generic error toast.
        preparePlayback(player, intent.getStringExtra(EXTRA_URL))
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so losing the network closes the screen only while it is in the
        // foreground.
        connectionTracker!!.removeListener(listener = this)
    }

    override fun onResume() {
        super.onResume()
        connectionTracker!!.addListener(listener = this)
    }

    override fun onNetworkLost() {
        Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show()
        finish()
    }


    override fun onDestroy() {
        // Frees the player's resources before the activity is torn down.
        player!!.release()
        super.onDestroy()
    }

    companion object {
        fun createIntent(context: Context?, url: String?) = Intent(
            context,
            VideoPreviewActivity::class.java
        ).apply {
            // A null url is stored as is; preparePlayback then fails and onCreate reports a
            // generic error.
            putExtra(EXTRA_URL, url)
        }
    }

    // Region Activity lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.appComponent.inject(this)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_video_preview) as VideoPlayerBinding
        checkInternet()
        // Taps on the close button or anywhere on the root view close the preview.
        binding?.ibVideoPlayer?.setOnClickListener { finish() }
        binding?.root?.setOnClickListener { finish() }
        // Any exception while building or preparing the player shows a generic error toast and
        // closes the screen.
        try {
            setupPlayer()
        } catch (e: Exception) {
            Toast.makeText(this, R.string.error_generic_message, Toast.LENGTH_SHORT).show()
            finish()
        }
        setToolbarVisible(false)
        window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)
        setLightStatusBar(true)
    }
    // End region
}
