/*
 * A countdown player bar driven by an RxJava timer. Play starts a 100 ms interval on the main
 * thread, and each tick advances progress in milliseconds and moves the bar. Once per whole second
 * a tick also refreshes the time labels and reports to the listener. Reaching the full duration
 * pauses the timer and signals completion. Setting duration resets the timer and bar, so it comes
 * before play; pause, reset and the pause button all stop the timer by disposing the subscription.
 */
package pl.lanvovio.dietandtraining.core.common

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import pl.lanvovio.dietandtraining.core.util.TimeFormatter
import pl.lanvovio.dietandtraining.binding.PlayerControllerBinding
import timber.log.Timber
import java.util.concurrent.TimeUnit

class PlayerController : ConstraintLayout {

    /**
     * withUserInteraction is true for button taps and pause(), and false for play(), resets and
     * the pause at completion.
     */
    interface ControllerListener {
        fun onPlayed(withUserInteraction: Boolean)
        fun onPaused(withUserInteraction: Boolean)
        fun onProgress(seconds: Int)
        fun onComplete2()
    }

    companion object {
        private const val MILLIS: Int = 1000
        private const val PERIOD: Long = 100 // milliseconds
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes)

    private val binding = PlayerControllerBinding.inflate(LayoutInflater.from(context), this, true)

    private var progressSubscription: Disposable? = null

    /**
     * Elapsed time in milliseconds, stepped by PERIOD on each tick.
     */
    private var progress: Int = 0

    /**
     * Seconds shown in the time-left label, set through setCompleted.
     */
    private var completed: Int = 0

    var duration: Int = 0
        set(value) {
            resetInternal()
            field = value
            progress = 0
            // The bar works in milliseconds: 90 seconds gives a max of 90000.
            binding.playerControllerProgress.max = value * MILLIS
            binding.playerControllerDurationTime.text = TimeFormatter.formatMinutes(value)
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                    binding.playerControllerProgress.setProgress(progress, true)
                }
                else -> {
                    binding.playerControllerProgress.progress = progress
                }
            }
        }


    private var controllerListener: ControllerListener? = null

    init {
        binding.playerControllerPlayButton.setOnClickListener { onPlayClick(it) }
        binding.playerControllerPauseButton.setOnClickListener { onPauseClick(it) }
    }

    private fun onPlayClick(view: View) {
        playInternal(true)
    }

    private fun onPauseClick(view: View) {
        pauseInternal(true)
    }

    private fun pauseInternal(withUserInteraction: Boolean) {
        binding.playerControllerPauseButton.visibility = View.GONE
        binding.playerControllerPlayButton.visibility = View.VISIBLE
        // onPaused fires only when a timer was running, so repeated pauses notify once.
        if (progressSubscription?.isDisposed == false) {
            progressSubscription?.dispose()
            controllerListener?.onPaused(withUserInteraction)
        }
    }

    private fun updateProgress() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.playerControllerProgress.setProgress(progress, true)
        } else {
            binding.playerControllerProgress.progress = progress
        }
        // True on every tenth tick. At progress 3000 with duration 90, the duration label shows
        // (90000 - 3000) / 1000 = 87 and onProgress gets 3.
        if (progress % MILLIS == 0) {
            binding.playerControllerDurationTime.text = TimeFormatter.formatMinutes((duration * MILLIS - progress) / MILLIS)
            binding.playerControllerTimeLeftTime.text = TimeFormatter.formatMinutes((completed * MILLIS - progress) / MILLIS)
            controllerListener?.onProgress(progress / MILLIS)
        }

        // On completion the timer is stopped first, and progress returns to 0 only if a listener
        // is set.
        if (progress == duration * 1000) {
            pauseInternal(false)
            controllerListener?.let {
                Timber.e("onComplete()")
                it.onComplete2()
                progress = 0
            }
        } else {
            progress += PERIOD.toInt()
        }
    }

    private fun playInternal(withUserInteraction: Boolean) {
        binding.playerControllerPauseButton.visibility = View.VISIBLE
        binding.playerControllerPlayButton.visibility = View.GONE
        // Any running timer is disposed first, so two intervals never advance progress together.
        if (progressSubscription?.isDisposed == false) {
            progressSubscription?.dispose()
        }
        // The first tick comes at once, so the labels refresh at progress 0; ticks are moved to
        // the main thread because they update views.
        progressSubscription = Observable
                .interval(0, PERIOD, TimeUnit.MILLISECONDS)
                .take((duration + 1).toLong() * MILLIS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onTimerTick(it) }

        controllerListener?.onPlayed(withUserInteraction)
    }

    private fun onTimerTick(l: Long) {
        updateProgress()
    }

    private fun resetInternal() {
        pauseInternal(false)
        progress = 0
    }

    /**
     * Running means a subscription exists and has not been disposed.
     */
    fun isRunning() = progressSubscription?.isDisposed == false

    fun pause() = pauseInternal(true)
    fun play() {
        playInternal(false)
        binding.playerControllerPlayButton.isEnabled = true
    }

    fun reset() = resetInternal()


    /**
     * Sets the time-left baseline in seconds; during playback its label counts down from this
     * value.
     */
    fun setCompleted(duration: Int) {
        completed = duration
        binding.playerControllerTimeLeftTime.text = TimeFormatter.formatMinutes(duration)
    }

    fun setControllerListener(controllerListener: ControllerListener?) {
        this.controllerListener = controllerListener
    }

    fun setPlayButtonEnabledState(enabled: Boolean) {
        binding.playerControllerPlayButton.isEnabled = enabled
    }

}
