/*
 * Shared base for the workout-completed screen. onCreate injects the presenter. onViewCreated
 * attaches it, asks it to load the workout for the extra_date argument, then starts the subclass's
 * confetti and done badge. The presenter answers through the ComplimentsView methods here, which
 * fill the binding's views, load a photo, play audio or replace this fragment with ShareFragment.
 * Subclasses supply the binding, the transitions, the badge, the confetti and the first sound.
 * onPause stops the current player and cancels presenter logging.
 */
package pl.lanvovio.dietandtraining.ui.compliments

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.Glide
import java.io.File
import java.text.DecimalFormat
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.binding.CelebrationBinding
import pl.lanvovio.dietandtraining.ui.compliments.share.ShareFragment

abstract class BaseComplimentsFragment : MvpFragment<ComplimentsView>(), ComplimentsView {

    @Inject
    lateinit var complimentsPresenter: ComplimentsPresenter
    /**
     * The subclass sets this in onCreateView. The setters use safe calls and do nothing while it
     * is null, but showPhoto forces it with !!.
     */
    var binding: CelebrationBinding? = null


    /**
     * Assigned only in playAudio; a day without ending audio never assigns it.
     */
    private lateinit var complimentsPlayer: MediaPlayer

    /**
     * showComplimentsScreen passes in the open transaction, and the chain continues on whatever
     * this returns.
     */
    abstract fun addSharedElements(transaction: FragmentTransaction): FragmentTransaction
    abstract fun setupEnterTransition()
    abstract fun setupSharedTransition()
    abstract fun showDoneBadge()
    abstract fun postConfetti()
    /**
     * Raw resource that playAudio plays before the file at localPath.
     */
    abstract fun getAudioResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the lateinit complimentsPresenter is used in
        // onViewCreated and onPause and would throw if unset.
        BaseApplication.appComponent.inject(this)
        setupEnterTransition()
    }

    /**
     * Loads the local file into trainerView with a circular crop; throws if the binding is null.
     */
    override fun showPhoto(localPath: String) {
        Glide.with(this)
                .load(File(localPath))
                .circleCrop()
                .into(binding?.trainerView!!)
    }

    override fun showComplimentsScreen(date: String) {
        // Runs before the transaction is built so the shared-element transition is in place when
        // the replace commits. The back stack entry lets back return here. commitAllowingStateLoss
        // also commits after the state has been saved.
        setupSharedTransition()
        parentFragmentManager.beginTransaction()
                .let { addSharedElements(it) }
                .replace(R.id.fl_container, ShareFragment.newInstance(date))
                .addToBackStack(null)
                .commitAllowingStateLoss()
    }

    override fun onPause() {
        if (::complimentsPlayer.isInitialized) complimentsPlayer.stop()
        // Called every pause, whether or not any audio was played.
        complimentsPresenter.cancelLogging()
        super.onPause()
    }

    override fun setCalories(calories: Int) {
        binding?.energyExpenditureView?.text = calories.toString()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachPresenter(complimentsPresenter)
        val trainingDate = arguments?.getString("extra_date")
        // Throws if the fragment was created without extra_date; ComplimentsFragment.newInstance
        // always sets it.
        complimentsPresenter.loadWorkout(trainingDate!!)
        postConfetti()
        showDoneBadge()
    }

    override fun showWorkoutName(name: String) {
        //Empty
    }

    /**
     * Plays in two stages. The bundled getAudioResId sound plays first. When it completes, that
     * player is released, and the field is reassigned to a second player for localPath so onPause
     * stops whichever one is current. audioName appears only in the failure log.
     */
    override fun playAudio(localPath: String, audioName: String) {
        complimentsPlayer = MediaPlayer().apply {
            isLooping = false
            val afd = requireContext().resources.openRawResourceFd(getAudioResId())
            setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            // The descriptor is closed right after setDataSource, before the synchronous prepare
            // and start.
            afd.close()
            prepare()
            start()
            // After the bundled sound finishes, play the audio file from localPath
            setOnCompletionListener {
                release()
                complimentsPlayer = MediaPlayer().apply {
                    isLooping = false
                    try {
                        setDataSource(localPath)
                        prepare()
                        start()
                    } catch (e: Exception) {
                        // A missing or bad file is only logged, so the screen continues without
                        // the second sound.
                        timber.log.Timber.e("Failed to prepare or start audio, probably incorrect format $audioName, exception : $e")
                    }
                }
            }
        }
    }

    override fun setTitle(name: String) {
        binding?.workoutNameView?.text = name
    }

    override fun setExerciseCount(count: Int) {
        binding?.exerciseCountView?.text = count.toString()
        // The plural form is picked by count, so the label agrees with the number shown.
        binding?.exerciseLabelView?.text = resources.getQuantityText(R.plurals.exercise, count).toString()
    }

    override fun setDuration(durationSeconds: Int) {
        // Minutes, then seconds padded to two digits: 125 gives "2:05" and 59 gives "0:59".
        binding?.trainingLengthView?.text = "${durationSeconds / 60}:${DecimalFormat("00").format(durationSeconds % 60)}"
    }

    companion object
}
