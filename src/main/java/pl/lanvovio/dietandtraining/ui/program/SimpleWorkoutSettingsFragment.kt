/*
 * Shows and saves the workout settings: the intensity cards, the lector switch, the switchSpotify
 * toggle and a reset-data action. ProgramPresenter is injected in onCreate and drives the view
 * through the SimpleWorkoutSettingsView callbacks. The binding is created in onCreateView, and
 * onViewCreated then wires the toggle and the toolbar. The parent fragment acts as navigation
 * listener unless the host is a BaseSettingsActivity, which is instead finished with a result. The
 * yoga program type stored in preferences hides intensity and saves it as -1.
 */
package pl.lanvovio.dietandtraining.ui.program

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.appchance.spotifyplayer.auth.AuthManager
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout
import pl.lanvovio.dietandtraining.core.model.SpotifyTokens
import pl.lanvovio.dietandtraining.databinding.FragmentWorkoutSettingsBinding
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.ui.player.settings.container.BaseSettingsActivity
import pl.lanvovio.dietandtraining.ui.programsettings.ProgramSettingsRowInflater

/**
 * Workout settings fragment. With the redirect extra the toolbar is hidden; inside a settings activity the reset
 * data section is hidden.
 */
class SimpleWorkoutSettingsFragment : MvpFragment<SimpleWorkoutSettingsView>(), SimpleWorkoutSettingsView {
    /**
     * Injected in onCreate before setPresenter, so it is null until then.
     */
    @JvmField
    @Inject
    var settingsPresenter: ProgramPresenter? = null

    @JvmField
    @Inject
    var spotifyManager: AuthManager? = null

    @JvmField
    @Inject
    var preferences: PreferencesStore? = null

    /**
     * Held so that showProgressDialog can skip showing a second dialog and hideProgressDialog can
     * dismiss it.
     */
    private var progressDialog: com.afollestad.materialdialogs.MaterialDialog? = null

    /**
     * Assigned only when the fragment has a parent fragment, so navigation through it needs one.
     */
    private lateinit var listener: SettingsNavigationListener
    /**
     * Null before onCreateView; every !! on it assumes the view exists.
     */
    private var binding: FragmentWorkoutSettingsBinding? = null


    /**
     * Inside a BaseSettingsActivity the button, both labels and the divider of the reset section
     * are all set gone.
     */
    private fun hideResetDataSection() {
        if (activity is BaseSettingsActivity) {
            binding?.let {
                it.btnResetData.setGone()
                it.tvResetData.setGone()
                it.dividerResetData.setGone()
                it.tvResetAppData.setGone()
            }
        }
    }

    private fun bindResetDataClick() {
        binding!!.btnResetData.setOnClickListener { view: View -> onResetDataClicked(view) }

    }

    private fun onResetDataClicked(view: View) {
        showResetDataDialog()
    }

    private fun bindSaveClick() {
        binding!!.saveButton.setOnClickListener { view: View -> onSaveClicked(view) }
    }

    private fun onSaveClicked(view: View) {
        saveSettings()
    }

    private fun resolveListener() {
        // A parent that does not implement the interface fails the cast, which is rethrown as
        // ClassCastException during onCreate.
        if (parentFragment != null) try {
            listener = parentFragment as SettingsNavigationListener
        } catch (e: Exception) {
            throw ClassCastException("$parentFragment must implement ProgramSettingsSimpleFragmentListener")
        }
    }

    /**
     * Show confirmation dialog.
     */
    private fun showResetDataDialog() {
        AlertDialog.Builder(context)
            .setMessage(R.string.simple_settings_reset_data_confirmation)
            .setPositiveButton(R.string.simple_settings_reset_data_dialog_yes) { dialog: DialogInterface?, which: Int ->
                onResetDataConfirmed(
                    dialog,
                    which
                )
            }
            .setNegativeButton(R.string.simple_settings_reset_data_dialog_no) { dialog: DialogInterface, which: Int ->
                onResetDataCancelled(
                    dialog,
                    which
                )
            }
            .show()
    }

    /**
     * User confirm data reset.
     */
    private fun onResetDataConfirmed(dialog: DialogInterface?, which: Int) {
        // Confirming only hands over to the presenter's observeWorkouts; the fragment itself
        // changes no data.
        settingsPresenter!!.observeWorkouts()
    }

    /**
     * User cancels data reset.
     */
    private fun onResetDataCancelled(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }

    private fun bindSpotifyToggle() {
        binding!!.container.switchSpotify.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onSpotifyToggleChanged(
                buttonView,
                isChecked
            )
        }
    }

    private fun onSpotifyToggleChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Unchecking needs no call, and it also ends the loop when the callbacks below reset the
        // switch to false.
        if (!isChecked) {
            return
        }
        // The authorization result comes back through onActivityResult, which passes it to
        // handleAuthResult.
        spotifyManager!!.authorize(this, object : AuthManager.AuthCallback {
            override fun onCodeReceived(code: String) {
                // The presenter exchanges the code, and tokens come back through onSpotifyTokens.
                settingsPresenter!!.connectSpotify(code)
            }

            override fun onEmptyResult() {
                binding!!.container.switchSpotify.isChecked = false
            }

            override fun onError(error: String) {
                binding!!.container.switchSpotify.isChecked = false
            }
        })
    }

    private val isYogaProgram: Boolean
        get() {
            // A missing key gives the default "", so only the exact value "yoga" counts as yoga.
            val programType = preferences!!.getString("pref-selected-program-type", "")
            return programType == "yoga"
        }

    private fun onToolbarBackClicked(view: View) {
        requireParentFragment().childFragmentManager.popBackStack()
    }

    private fun saveSettings() {
        // Yoga programs have no intensity cards, so -1 is saved in their place.
        var intensity = -1
        if (!isYogaProgram) {
            val radioGroup = binding!!.container.llIntensity
            intensity = getCheckedIntensityIndex(radioGroup)
        }
        val lectorEnabled = binding!!.container.switchLector.isChecked
        settingsPresenter!!.saveSettings(lectorEnabled, intensity, binding!!.container.switchSpotify.isChecked)
    }

    /**
     * Checks only the child at index and unchecks the rest. Children that are not
     * CheckableFrameLayout still count toward the position, so with three cards, index 2 checks
     * the third.
     */
    private fun selectIntensityChild(radioGroup: ViewGroup, index: Int) {
        val childCount = radioGroup.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val radioButton = radioGroup.getChildAt(i)
                if (radioButton is CheckableFrameLayout) {
                    radioButton.isChecked = index == i
                }
            }
        }
    }

    /**
     * Returns the position of the first checked card among all children, or 0 when the group is
     * empty or none is checked.
     */
    private fun getCheckedIntensityIndex(radioGroup: ViewGroup): Int {
        val radioCount = radioGroup.childCount
        if (radioCount > 0) {
            for (i in 0 until radioCount) {
                val radioButton = radioGroup.getChildAt(i)
                if (radioButton is CheckableFrameLayout && radioButton.isChecked) {
                    return i
                }
            }
        }
        return 0
    }

    override fun setIntensity(intensity: Int) {
        // For yoga the intensity group is hidden and has no inflated rows, so the value is
        // ignored.
        if (!isYogaProgram) {
            val cardGroup = binding!!.container.llIntensity
            selectIntensityChild(cardGroup, intensity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before setPresenter, which needs the injected presenter.
        BaseApplication.appComponent.inject(this)
        resolveListener()
        setPresenter(settingsPresenter!!)

        // Set only through newInstanceWithDate, and the date is passed on to the presenter before
        // any view exists.
        if (arguments != null && requireArguments().containsKey("extra-date")) {
            val date = requireArguments().getString("extra-date")!!
            settingsPresenter!!.date = date
        }
    }

    override fun setSpotifyChecked(checked: Boolean) {
        binding!!.container.switchSpotify.isChecked = checked
    }

    override fun finishWithResult(changedIntensity: Boolean) {
        // A standalone settings activity reports RESULT_OK with the intensity-changed flag and
        // closes. An embedded fragment asks its parent to go back instead.
        if (activity is BaseSettingsActivity) {
            val result = Intent()
            result.putExtra("extra-changed-intensity", changedIntensity)
            requireActivity().setResult(Activity.RESULT_OK, result)
            requireActivity().finish()
        } else {
            listener.onBackRequested()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_settings, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onFinishRequested() {
        listener.onSettingsDone()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setHasOptionsMenu makes onCreateOptionsMenu and onOptionsItemSelected run for this
        // fragment.
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_workout_settings, container, false)
        // For non-yoga programs the intensity rows are built into llIntensity here, so
        // setIntensity and saveSettings find them later.
        if (!isYogaProgram) {
            ProgramSettingsRowInflater
                .inflateIntensityRows(requireContext(), binding!!.container.llIntensity, layoutInflater)
        } else {
            binding!!.container.llIntensity.setGone()
            binding!!.container.tvTrainingIntensityLevel.setGone()
        }
        // Click listeners are bound after the binding exists, because both read it with !!.
        bindSaveClick()
        bindResetDataClick()
        return binding!!.root
    }

    override fun getHostActivity(): Activity {
        return super.requireActivity()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu save item and the save button take the same path through saveSettings.
        if (item.itemId == R.id.menu_save) {
            saveSettings()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showProgressDialog() {
        // An indeterminate dialog is shown at most once while the stored one is still showing.
        if (getDialog() != null && getDialog()!!.isShowing) {
            return
        }
        setDialog(
            com.afollestad.materialdialogs.MaterialDialog.Builder(requireContext())
                .progress(true, 0)
                .content(R.string.program_settings_simple_deleting_in_progress)
                .show()
        )
    }

    override fun setDialog(dialog: com.afollestad.materialdialogs.MaterialDialog?) {
        this.progressDialog = dialog
    }

    override fun hideProgressDialog() {
        if (getDialog() != null) {
            getDialog()!!.dismiss()
        }
    }

    override fun getDialog(): com.afollestad.materialdialogs.MaterialDialog? {
        return progressDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is started before the toggle listener is bound, so toggle states it sets
        // then do not start authorization.
        settingsPresenter!!.onViewCreated()

        // This runs after the binding exists, since hideResetDataSection reads it.
        hideResetDataSection()

        bindSpotifyToggle()
        // A toolbar is shown unless the redirect extra is present and true. With no arguments, or
        // with redirect false, the title is set and the toolbar stays.
        if (arguments == null || !requireArguments().containsKey("extra-redirect") ||
            !requireArguments().getBoolean(
                "extra-redirect"
            )
        ) {
            binding!!.toolbarLayout.toolbarTitle.setText(R.string.program_settings)
            // The back icon appears only when the parent's child back stack has entries, since the
            // click pops that stack.
            if ((parentFragment != null) && (requireParentFragment().childFragmentManager.backStackEntryCount > 0)) {
                binding!!.toolbarLayout.toolbarIcon.showView()
                binding!!.toolbarLayout.toolbarIcon.setOnClickListener { view1: View -> onToolbarBackClicked(view1) }
            }
        } else {
            binding!!.toolbarLayout.root.setGone()
        }
    }

    override fun onSpotifyTokens(spotifyTokens: SpotifyTokens) {
        if (spotifyManager != null) {
            spotifyManager!!.saveAccessToken(context, spotifyTokens.accessToken)
            // expiresIn is in seconds. For example, 3600 gives an expiry 3,600,000 ms after the
            // current time.
            spotifyManager!!.saveTokenExpiry(
                context,
                System.currentTimeMillis() + spotifyTokens.expiresIn * 1000
            )
            spotifyManager!!.saveRefreshToken(context, spotifyTokens.refreshToken)

            // The premium check runs on the io scheduler and its result is handled on the main
            // thread, where the switch can be changed.
            spotifyManager!!.isPremium(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ b: Boolean -> onSpotifyAuthorizationResult(b) }) { e: Throwable -> onSpotifyAuthorizationFailed(e) }
        }
    }

    private fun onSpotifyAuthorizationResult(b: Boolean) {
        // A non-premium account unchecks the switch and shows a message. A premium account leaves
        // the switch as it is.
        if (!b) {
            binding!!.container.switchSpotify.isChecked = false
            showErrorMessageRes(R.string.program_settings_spotify_non_premium)
        }
    }

    private fun onSpotifyAuthorizationFailed(e: Throwable) {
        e.printStackTrace()
        showSpotifyError()
    }

    override fun showSpotifyError() {
        showErrorMessageRes(R.string.player_spotify_authorization_error)
        // Unchecking here hits the early return in onSpotifyToggleChanged, so no new authorization
        // starts.
        binding!!.container.switchSpotify.isChecked = false
    }

    fun showNoInternetConnection() {
        showErrorMessageRes(R.string.no_internet_connection)
    }

    override fun setLectorChecked(checked: Boolean) {
        binding!!.container.switchLector.isChecked = checked
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result, and handleAuthResult is given the request code to match.
        spotifyManager!!.handleAuthResult(requestCode, resultCode, data)
    }

    override fun showSpotifyProgress() {
        showMessage(getString(R.string.program_settings_spotify_progress))
    }

    fun getTitleRes(): Int {
        // Always returns the empty-string resource, whatever the state.
        return R.string.empty_string
    }

    companion object {
        /**
         * redirect must be non-null, because the !! throws NullPointerException otherwise. True
         * hides the toolbar.
         */
        fun newInstance(redirect: Boolean?): SimpleWorkoutSettingsFragment {
            val fragment = SimpleWorkoutSettingsFragment()
            val args = Bundle()
            args.putBoolean("extra-redirect", redirect!!)
            fragment.arguments = args
            return fragment
        }

        /**
         * The date is stored as given, and onCreate passes it to the presenter.
         */
        fun newInstanceWithDate(date: String?, redirect: Boolean?): SimpleWorkoutSettingsFragment {
            val fragment = SimpleWorkoutSettingsFragment()
            val args = Bundle()
            args.putString("extra-date", date)
            args.putBoolean("extra-redirect", redirect!!)
            fragment.arguments = args
            return fragment
        }

        /**
         * Implemented by the parent fragment.
         */
        interface SettingsNavigationListener {
            fun onSettingsDone()
            fun onBackRequested()
        }
    }
}
