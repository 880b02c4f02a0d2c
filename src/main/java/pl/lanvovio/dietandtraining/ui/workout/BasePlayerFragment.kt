/*
 * Drives the workout player screen: the presenter loads a workout for a date and calls back
 * through WorkoutSettingsView to queue video, schedule sounds, update overlays and toggle the
 * embedded Spotify child fragment. onCreate injects dependencies and resolves the host listener,
 * onCreateView inflates the binding and wires buttons, and onViewCreated attaches the presenter
 * and starts loading. The controller widget reports play, pause and completion back here, and
 * WorkoutPlayerController reports preparing and ended events, which adjust Spotify volume.
 * playerBinding, the current player and the spotifyPaused flag are shared across these callbacks.
 * queueTrack has to run before prepareTrack, playTrack, onProgress or setLectorEnabled can act,
 * because those use the player it creates.
 */
package pl.lanvovio.dietandtraining.ui.workout

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.appchance.spotifyplayer.SpotifyPlayerFragment
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerView
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.common.BlurHelper
import pl.lanvovio.dietandtraining.core.common.NoOpPlayerEventListener
import pl.lanvovio.dietandtraining.core.common.PlayerController
import pl.lanvovio.dietandtraining.core.model.SpotifyTokens
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseDetailsEntity
import pl.lanvovio.dietandtraining.data.database.realm.ExerciseGroupEntity
import pl.lanvovio.dietandtraining.binding.LayoutPlayerSubtitlesBinding
import pl.lanvovio.dietandtraining.binding.ExercisePlayerBinding
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.ui.analytics.training.model.exercise.ExerciseGroupType
import pl.lanvovio.dietandtraining.ui.player.settings.container.BaseSettingsActivity

/**
 * Abstract base whose onCreate casts itself to PlayerFragment for injection, so the concrete
 * instance must be a PlayerFragment or that cast throws ClassCastException.
 */
abstract class BasePlayerFragment : MvpFragment<WorkoutSettingsView>(),
    WorkoutSettingsView,
    WorkoutPlayerController.PlaybackListener,
    PlayerController.ControllerListener,
    SpotifyPlayerFragment.AuthCodeListener,
    SpotifyPlayerFragment.TokenRefreshListener,
    SpotifyPlayerFragment.PlayerActions {

    companion object {

        /**
         * Stores the date under "extra_date", the same key that onViewCreated and showEmptyState
         * read back, so a null date makes the !! in onViewCreated throw.
         */
        fun newInstance(date: String?) =
            WorkoutSettingsScreen().apply {
                arguments = Bundle().apply {
                    putString("extra_date", date)
                }
            }

        /**
         * Contract the hosting context must implement; initPlayerListener resolves it once, and
         * the screen-finish, delete-progress and program-info calls are forwarded to it.
         */
        interface PlayerFragmentListener {

            fun onScreenFinished()

            fun onDeleteProgress()

            fun onProgramInfo(programId: Int, trainingId: Int, workoutDate: String)
        }
    }

    /**
     * Set in onCreateView and never cleared, so it is null only before the view exists; most
     * methods use ?. and become no-ops then, while the !! users (showLoading, hideOptionsPanel,
     * showBlurredFrame, hideLayoutAndClearText, enabling sound) throw.
     */
    protected var playerBinding: ExercisePlayerBinding? = null
        private set

    @Inject
    lateinit var playerPresenter: WorkoutPresenter

    @Inject
    lateinit var preferences: PreferencesStore

    /**
     * Null until the first queueTrack, replaced on every later queueTrack and released in
     * onDestroy.
     */
    private var player: WorkoutPlayerController? = null

    /**
     * Converted to pixels in setSoundEnabled by multiplying with the display density, which is
     * truncated to an integer first; a density of 3.0 gives 3 × 72 = 216 px.
     */
    private val marginDp = 72

    private var playerListener: PlayerFragmentListener? = null

    /**
     * Flipped by the Spotify PlayerActions callbacks onPaused and onResumed and read only by
     * onPlaybackPreparing, so music the user paused is left untouched.
     */
    private var spotifyPaused = false

    /**
     * Looked up on every access rather than cached, so it tracks additions and removals made in
     * setSoundEnabled and is null whenever no Spotify fragment sits in the container.
     */
    private val spotifyFragment: SpotifyPlayerFragment?
        get() = childFragmentManager.findFragmentById(R.id.fl_spotify_container) as? SpotifyPlayerFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must precede initPlayerListener and any presenter use; the context is already
        // attached in onCreate, which the listener cast relies on.
        BaseApplication.appComponent.inject(this as PlayerFragment)

        initPlayerListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the returned root is added to the container by the
        // fragment framework.
        playerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_player, container, false)

        // Colors are chosen from the stored group type before the presenter loads anything, so
        // they reflect whatever group type is already saved in preferences.
        applySubtitleColors()

        playerBinding?.apply {
            nextButton.setOnClickListener { onNextClicked(it) }
            previousButton.setOnClickListener { onPreviousClicked(it) }
            containerOptions.actionButton.setOnClickListener { onRepeatClicked(it) }
            containerOptions.leftButton.setOnClickListener { onPauseClicked(it) }
            containerOptions.rightButton.setOnClickListener { onSettingsClicked(it) }

            // Routes the controller widget's play, pause, progress and completion events into
            // onPlayed, onPaused, onProgress and onComplete2.
            playerController.setControllerListener(this@BasePlayerFragment)
        }

        return playerBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPresenter(playerPresenter)

        // Requires a non-null "extra_date" argument; the navigation buttons are then set from the
        // presenter's isAtStart and isAtEnd right after the load call.
        playerPresenter.loadWorkout(arguments?.getString("extra_date")!!)

        updateNavigationButtons(playerPresenter.isAtStart(), playerPresenter.isAtEnd())
    }

    override fun onPause() {
        // Auto start is suppressed before the controller is paused and Spotify is paused, so
        // leaving the screen halts both video and music.
        playerPresenter.suppressAutoStart()
        playerBinding?.playerController?.pause()
        pauseSpotifyPlayer()

        super.onPause()
    }

    override fun onDestroy() {
        // Releases the ExoPlayers owned by the current controller and resets the widget; the
        // binding reference itself is kept.
        player?.release()
        playerBinding?.playerController?.reset()

        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code used by showEmptyState; only RESULT_OK is handled, and then
        // data must be non-null for the !!, with the boolean extra defaulting to false.
        if (requestCode == 1332 && resultCode == Activity.RESULT_OK) {
            val changedIntensity = data!!.getBooleanExtra("extra-changed-intensity", false)
            playerPresenter.onSpotifyEnabledChanged(changedIntensity)
        }
    }

    override fun showEmptyState() {
        // requireArguments throws if the fragment was created without arguments.
        val intent = BaseSettingsActivity.createIntent(context, requireArguments().getString("extra_date"))
        startActivityForResult(intent, 1332)
    }

    override fun showDeleteProgress() {
        playerListener?.onDeleteProgress()
    }

    override fun showProgramInfo(programId: Int, workoutId: Int, date: String) {
        playerListener?.onProgramInfo(programId, workoutId, date)
    }

    /**
     * Switches the subtitle footer to the "prepare yourself" state with the next exercise name and
     * the counter hidden, then makes it visible at the start of a 500 ms fade to full opacity.
     */
    override fun setNextExerciseOverlay(exerciseName: String?) {
        playerBinding?.containerSubtitles?.apply {
            tvAdditional.setText(R.string.player_prepare_yourself)
            descriptionView.isAllCaps = false
            descriptionView.text = exerciseName
            tvAdditional.showView()
            tvCounter.setGone()

            // show footer
            root.animate()
                    .alpha(1f)
                    .setDuration(500)
                    .withStartAction { root.showView() }
        }
    }

    /**
     * Forwards each progress second to the current controller's pending sounds; before the first
     * queueTrack nothing happens.
     */
    override fun onProgress(second: Int) {
        player?.playPending(second)
    }

    /**
     * While the user has Spotify paused, nothing is changed. Otherwise a non-yoga workout calls
     * stopSpotifyPlayer, which ducks the volume, and yoga keeps music at a quarter volume.
     */
    override fun onPlaybackPreparing() {
        if (!spotifyPaused) {
            if (!isYogaTraining())
                stopSpotifyPlayer()
            else
                setSpotifyVolume(0.25f)
        }
    }

    /**
     * Non-yoga workouts call resumeSpotifyPlayer, which restores the volume; yoga stays at a quarter
     * volume in both events.
     */
    override fun onPlaybackEnded() {
        if (!isYogaTraining())
            resumeSpotifyPlayer()
        else
            setSpotifyVolume(0.25f)
    }

    /**
     * Stops all controller sounds and fades the options panel in over 200 ms; the start action
     * sets it to alpha 0 and visible, so the fade actually runs. The presenter is told only when a
     * binding exists.
     */
    override fun onPaused(withUserInteraction: Boolean) {
        player?.stopAll()
        playerBinding?.apply {
            containerOptions.root.animate()
                    .alpha(1f)
                    .setDuration(200)
                    .withStartAction { showBlurredFrame(this) }
            playerPresenter.onPlaybackPaused(withUserInteraction)
        }
    }

    /**
     * Fades the options panel out and sets it GONE afterwards; unlike onPaused, the presenter is
     * notified even without a binding.
     */
    override fun onPlayed(withUserInteraction: Boolean) {
        player?.startPlayback()

        playerBinding?.containerOptions?.root?.animate()
                ?.alpha(0f)
                ?.withEndAction { hideOptionsPanel() }

        playerPresenter.onPlayStarted(withUserInteraction)
    }

    /**
     * Spotify's own resume callback clears the flag, so the next onPlaybackPreparing may duck the
     * music again.
     */
    override fun onResumed() {
        spotifyPaused = false
    }

    override fun onPaused() {
        spotifyPaused = true
    }

    /**
     * Public entry point that stops the presenter from auto starting playback.
     */
    fun onPlayClicked() {
        playerPresenter.preventAutoStart()
    }

    override fun onComplete2() {
        playerPresenter.onPlaybackCompleted()
    }

    /**
     * Tokens must be non-null whenever the Spotify fragment exists; expiry is now plus expiresIn
     * seconds in milliseconds, so 3600 gives now + 3,600,000 ms. Without the fragment the tokens
     * are dropped.
     */
    override fun onSpotifyTokens(spotifyAccessToken: SpotifyTokens?) {
        spotifyFragment?.apply {
            onAuthTokenReceived(spotifyAccessToken!!.accessToken)
            saveRefreshToken(spotifyAccessToken.refreshToken)
            saveTokenExpiry(System.currentTimeMillis() + spotifyAccessToken.expiresIn * 1000)
        }
    }

    override fun showSettings() {
        spotifyFragment?.openPlaylists(false)
    }

    /**
     * Auth codes and refresh tokens from the Spotify fragment are handed to the presenter, which
     * owns the token exchange.
     */
    override fun onAuthCodeReceived(code: String) {
        playerPresenter.loadSpotifyPlaylist(code)
    }

    override fun refreshToken(refreshToken: String) {
        playerPresenter.loadSpotifyTokens(refreshToken)
    }

    override fun showSpotifyError() {
        showErrorMessageRes(R.string.player_spotify_authorization_error)
    }

    override fun queueTrack(mediaSource: MediaSource) {
        // Each queued track builds a fresh WorkoutPlayerController; the previous one is released first so
        // its players do not keep running alongside the new one.
        player?.release()
        // isActive is read from the just-released controller, so the lector on/off state carries
        // over to the new one; the very first controller starts inactive.
        player = createPlayer(mediaSource, player?.isActive() ?: false)
        player?.setListener(this)
        // Every state change of the main ExoPlayer reaches the presenter; playWhenReady is
        // ignored.
        player?.getMainPlayer()?.addListener(object : NoOpPlayerEventListener() {

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                playerPresenter.onPlaybackStateChanged(playbackState)
            }
        })
        // Attaches the main ExoPlayer to the PlayerView so its video renders there.
        playerBinding?.player?.setPlayer(player?.getMainPlayer())
    }

    /**
     * Queues a sound to start at the given second; dropped if no controller exists yet.
     */
    override fun prepareTrack(mediaSource: MediaSource, startInSecond: Int, isSpecialSound: Boolean) {
        player?.addPending(startInSecond, mediaSource, isSpecialSound)
    }

    /**
     * Needs a controller from queueTrack because of the !!; this one-off listener only shows the
     * exercise overlay and, unlike this fragment's own listener, does not change Spotify volume.
     */
    override fun playTrack(audio: MediaSource?) {
        player!!.prepare(audio,
            object : WorkoutPlayerController.PlaybackListener {

                override fun onPlaybackPreparing() {
                    playerPresenter.displayExerciseOverlay()
                }

                override fun onPlaybackEnded() {
                }
            })
    }

    override fun hideDialog() {
        playerBinding?.also {
            it.containerSubtitles.root.setGone()
        }
    }

    /**
     * Shows the all-caps start label with the secondary line hidden.
     */
    override fun setExerciseOverlayToStart() {
        playerBinding?.containerSubtitles?.apply {
            tvAdditional.setGone()
            descriptionView.isAllCaps = true
            descriptionView.text = getString(R.string.player_start)
        }
    }

    /**
     * Hides only the options panel; requires the view because of the !!.
     */
    override fun showLoading() {
        playerBinding!!.containerOptions.root.setGone()
    }

    override fun showTitle(title: String?) {
        playerBinding?.containerSubtitles?.apply {
            tvAdditional.setText(R.string.player_prepare_yourself)
            tvAdditional.showView()
            descriptionView.isAllCaps = false
            descriptionView.text = title
        }
    }

    /**
     * Forces the footer to full opacity and visible without animation, undoing any earlier fade
     * from hideOverlay.
     */
    override fun showWorkoutDate(workoutTitle: String?) {
        playerBinding?.containerSubtitles?.apply {
            tvAdditional.setGone()
            root.alpha = 1f
            root.showView()
            descriptionView.text = workoutTitle
        }
    }

    override fun hideNextButton() {
        playerBinding?.nextButton?.setGone()
    }

    /**
     * No effect before the first queueTrack; afterwards the flag survives controller replacement
     * through queueTrack.
     */
    override fun setLectorEnabled(isLectorEnable: Boolean) {
        player?.setActive(isLectorEnable)
    }

    override fun showPreviousButton() {
        playerBinding?.previousButton?.showView()
    }

    override fun showNextButton() {
        playerBinding?.nextButton?.showView()
    }

    override fun setExercise(exercise: ExerciseDetailsEntity) {
        playerBinding?.setExerciseDetails(exercise)
    }

    override fun setEnablePlayButton(enable: Boolean) {
        playerBinding?.playerController?.setPlayButtonEnabledState(enable)
    }

    override fun play() {
        playerBinding?.playerController?.play()
    }

    override fun resetAllData() {
        playerBinding?.playerController?.reset()
    }

    override fun finishScreen() {
        playerListener?.onScreenFinished()
    }

    /**
     * Non-yoga workouts get a scrim background with white text; yoga gets transparent background
     * and text, so the subtitle footer shows nothing readable.
     */
    @SuppressLint("ResourceAsColor")
    override fun applySubtitleColors() {
        val isYoga = isYogaTraining()

        val bgColorId = if (!isYoga) {
            R.color.colorScrimPlayer
        } else {
            android.R.color.transparent
        }

        val textColorId = if (!isYoga) {
            android.R.color.white
        } else {
            android.R.color.transparent
        }

        playerBinding?.containerSubtitles?.apply {
            root.setBackgroundColor(resources.getColor(bgColorId))
            tvAdditional.setTextColor(resources.getColor(textColorId))
            tvCounter.setTextColor(resources.getColor(textColorId))
            durationView.setTextColor(resources.getColor(textColorId))
            descriptionView.setTextColor(resources.getColor(textColorId))
        }
    }

    /**
     * exerciseDuration becomes the controller's duration and trainingDuration its completed
     * amount.
     */
    override fun updateProgress(exerciseDuration: Int, trainingDuration: Int) {
        playerBinding?.playerController?.duration = exerciseDuration
        playerBinding?.playerController?.setCompleted(trainingDuration)
    }

    override fun showExerciseGroup(exerciseGroup: ExerciseGroupEntity) {
        playerBinding?.setExerciseGroup(exerciseGroup)
        playerBinding?.containerSubtitles?.setExerciseGroup(exerciseGroup)
    }

    /**
     * Open for subclasses; the first exercise hides previous, the last hides next, and a
     * single-exercise workout hides both.
     */
    open fun updateNavigationButtons(isFirstExercise: Boolean, isLastExercise: Boolean) {
        playerBinding?.apply {
            previousButton.visibility = if (isFirstExercise) View.GONE else View.VISIBLE
            nextButton.visibility = if (isLastExercise) View.GONE else View.VISIBLE
        }
    }

    override fun hidePreviousButton() {
        playerBinding?.previousButton?.setGone()
    }

    /**
     * Fades the details container out, then hides it and clears detailsText.
     */
    override fun hideRestDialog() {
        playerBinding?.detailsContainer?.apply {
            animate()
                    .alpha(0f)
                    .withEndAction { hideLayoutAndClearText(this) }
        }
    }

    /**
     * Starts at alpha 0 and visible so the fade-in is seen; the end action pins alpha at 1.
     */
    override fun showExerciseHeader() {
        playerBinding?.also {
            it.detailsContainer.apply {
                alpha = 0f
                visibility = View.VISIBLE
                animate()
                        .alpha(1f)
                        .withEndAction { showLayoutOpaque(this) }
            }
        }
    }

    /**
     * Fades the subtitle footer out, then hides it and clears the counter text.
     */
    override fun hideOverlay() {
        playerBinding?.also {
            it.containerSubtitles.root.animate()
                    .alpha(0f)
                    .withEndAction { hideCounter(it.containerSubtitles) }
        }
    }

    /**
     * Enabling re-anchors the left button's end to the right button's start with a density-scaled
     * margin; disabling leaves that constraint as it is and only hides the left button and info
     * container. The Spotify child fragment is then added, re-wired or removed.
     */
    override fun setSoundEnabled(isSpotifyEnable: Boolean) {
        if (isSpotifyEnable) {
            ConstraintSet().apply {
                val containerOptions = playerBinding!!.containerOptions

                clone(containerOptions.clRoot)

                val startToId = containerOptions.leftButton.id
                val endToId = containerOptions.rightButton.id
                val margin = requireContext().resources.displayMetrics.density.toInt()

                // Margin in pixels is the truncated density times marginDp.
                connect(startToId, ConstraintSet.END, endToId, ConstraintSet.START, margin * marginDp)
                applyTo(containerOptions.clRoot)
            }
        }

        playerBinding?.also {
            it.infoContainer.visibility = if (isSpotifyEnable) View.VISIBLE else View.GONE
            it.containerOptions.leftButton.visibility = if (isSpotifyEnable) View.VISIBLE else View.GONE
        }

        val frag = childFragmentManager.findFragmentById(R.id.fl_spotify_container)

        // Disabled with no existing fragment means there is nothing to remove, so the method ends
        // here after the view updates.
        if (frag == null) {
            if (!isSpotifyEnable) return

            val playerFragment = SpotifyPlayerFragment()

            playerFragment.setAuthListener(this)

            playerFragment.setPlayerActions(this)

            playerFragment.setTokenListener(this)

            // commit is asynchronous, so spotifyFragment can still return null until the
            // transaction executes.
            childFragmentManager.beginTransaction()
                    .replace(R.id.fl_spotify_container, playerFragment)
                    .commit()
        } else if (frag is SpotifyPlayerFragment) {
            // Listeners are set again on an existing instance so its callbacks point at this
            // fragment before it is possibly removed.
            frag.setAuthListener(this)

            frag.setPlayerActions(this)

            frag.setTokenListener(this)

            // Disabling pauses playback first, then removes the fragment; a non-Spotify fragment
            // in the container is left alone.
            if (!isSpotifyEnable) {
                frag.pausePlayer()

                childFragmentManager.beginTransaction()
                        .remove(frag)
                        .commit()
            }
        }
    }

    /**
     * Checked in order: a running controller is paused and true returned; otherwise a visible
     * options panel returns true; no binding or neither case gives false.
     */
    override fun isRetryEnabled(): Boolean {
        playerBinding?.let {
            if (it.playerController.isRunning()) {
                it.playerController.pause()
                return true
            }

            if (it.containerOptions.root.visibility == View.VISIBLE) {
                return true
            }
        }
        return false
    }

    private fun onNextClicked(view: View) {
        playerPresenter.onNextClicked()
    }

    private fun onPreviousClicked(view: View) {
        playerPresenter.onPreviousClicked()
    }

    /**
     * The options panel's action button asks the presenter to refresh the view; the left and right
     * buttons below map to onWorkoutFinishedClicked and onFinishClicked.
     */
    private fun onRepeatClicked(view: View) {
        playerPresenter.refreshView()
    }

    private fun onPauseClicked(view: View) {
        playerPresenter.onWorkoutFinishedClicked()
    }

    private fun onSettingsClicked(view: View) {
        playerPresenter.onFinishClicked()
    }

    /**
     * End action of the fade-out in onPlayed; requires the binding.
     */
    private fun hideOptionsPanel() {
        playerBinding!!.also {
            it.also {
                it.containerOptions.root.setGone()
            }
        }
    }

    /**
     * Blurs the current video frame into the options icon when one can be captured, otherwise the
     * icon keeps its old image, then shows the panel at alpha 0 for the caller's fade-in.
     */
    private fun showBlurredFrame(binding: ExercisePlayerBinding) {
        // show blurred frame
        playerBinding!!.also {
            val surfaceView = it.player
            val frame = captureVideoFrame(surfaceView)

            frame?.let {
                binding.containerOptions.apply {
                    icon.setImageBitmap(BlurHelper.blur(this@BasePlayerFragment.context, it))
                }
            }

            binding.containerOptions.root.apply {
                alpha = 0f
                showView()
            }
        }
    }

    private fun setSpotifyVolume(volume: Float) {
        spotifyFragment?.setVolume(volume)
    }

    private fun showLayoutOpaque(layout: LinearLayout) {
        layout.alpha = 1f
    }

    private fun pauseSpotifyPlayer() {
        spotifyFragment?.pausePlayer()
    }

    private fun resumeSpotifyPlayer() {
        spotifyFragment?.restoreVolume()
    }

    private fun stopSpotifyPlayer() {
        spotifyFragment?.duckVolume()
    }

    /**
     * Only a TextureView surface yields a bitmap; any other surface type casts to null, and
     * TextureView returns null when no frame is available.
     */
    private fun captureVideoFrame(simpleExoPlayerView: PlayerView): Bitmap? {
        val videoSurfaceView = simpleExoPlayerView.videoSurfaceView as? TextureView
        return videoSurfaceView?.bitmap
    }

    private fun hideCounter(footerLayout: LayoutPlayerSubtitlesBinding) {
        footerLayout.root.visibility = View.GONE
        footerLayout.tvCounter.text = ""
    }

    /**
     * Builds four ExoPlayers sharing one track selector; only the first is prepared, with the
     * video source, and the controller's active flag is set from audioEnable.
     */
    private fun createPlayer(videoSource: MediaSource, audioEnable: Boolean): WorkoutPlayerController {
        val trackSelectionFactory = DefaultTrackSelector()
        val ctx = requireContext()

        return WorkoutPlayerController(
                SimpleExoPlayer.Builder(ctx).setTrackSelector(trackSelectionFactory).build().apply {
                    prepare(videoSource)
                },
                SimpleExoPlayer.Builder(ctx).setTrackSelector(trackSelectionFactory).build(),
                SimpleExoPlayer.Builder(ctx).setTrackSelector(trackSelectionFactory).build(),
                SimpleExoPlayer.Builder(ctx).setTrackSelector(trackSelectionFactory).build()).also {
            it.setActive(audioEnable)
        }
    }

    /**
     * Compares the stored group type with the YOGA enum name; a missing preference falls back to
     * the default and counts as non-yoga.
     */
    private fun isYogaTraining(): Boolean {
        return preferences.getString("pref_current_group_type", "") == ExerciseGroupType.YOGA.name
    }

    private fun hideLayoutAndClearText(layout: LinearLayout) {
        layout.visibility = View.GONE
        playerBinding!!.detailsText.text = ""
    }

    /**
     * Any failure of the cast, including a null context, is rethrown as ClassCastException naming
     * the context.
     */
    private fun initPlayerListener() {
        try {
            playerListener = context as PlayerFragmentListener
        } catch (e: Exception) {
            throw ClassCastException(this.context.toString() + " must implement PlayerFragmentListener")
        }
    }
}
