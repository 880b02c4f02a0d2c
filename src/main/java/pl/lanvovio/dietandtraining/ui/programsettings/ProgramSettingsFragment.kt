/*
 * Shows the settings screen for one training program and acts as the view that the presenter
 * drives. Clicks, day toggles, picker dates and Spotify results go to ProgramSettingsPresenter.
 * The presenter then calls back through ProgramSettingsView to read switches and rows or to change
 * what is shown. The calls run in order: onCreate injects dependencies and finds the parent
 * listener. onCreateView inflates the layout and hands the program to the presenter. onViewCreated
 * attaches the presenter, wires the clicks and calls onInit. onStart then calls onViewResumed. The
 * parent fragment must implement ProgramSettingsFragmentListener, which receives the close and
 * finish requests.
 */
package pl.lanvovio.dietandtraining.ui.programsettings

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.appchance.spotifyplayer.auth.AuthManager
import com.google.android.material.snackbar.Snackbar
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.core.PreferencesStore
import pl.lanvovio.dietandtraining.core.common.CheckableFrameLayout
import pl.lanvovio.dietandtraining.core.model.SpotifyTokens
import pl.lanvovio.dietandtraining.binding.ProgramSettingsBinding
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.ui.pricing.PricingActivity
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.showView
import java.util.Calendar

class ProgramSettingsFragment : MvpFragment<ProgramSettingsView>(), ProgramSettingsView,
	DatePickerDialog.OnDateSetListener,
	ProgramSettingsRowInflater.DayToggleListener {

	/**
	 * Null until onCreateView assigns it; the methods that use !! assume the view already exists.
	 */
	private var programSettingsBinding: ProgramSettingsBinding? = null

	@Inject
	lateinit var programSettingsPresenter: ProgramSettingsPresenter

	@Inject
	lateinit var authManager: AuthManager

	@Inject
	lateinit var appSettings: PreferencesStore

	/**
	 * Assigned in onCreate from the parent fragment; used only to forward the close and finish
	 * requests.
	 */
	lateinit var listener: ProgramSettingsFragmentListener

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Injection must run before attachListener and before any use of the lateinit fields
		// below.
		BaseApplication.appComponent.inject(this)
		attachListener()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		setHasOptionsMenu(true)

		val binding =
			DataBindingUtil.inflate<ProgramSettingsBinding>(
				inflater,
				R.layout.fragment_program_settings,
				container,
				false
			)

		this.programSettingsBinding = binding

		setupToolbar()
		// This must come after the binding is assigned, because readProgramArgument does nothing
		// while the binding is null.
		readProgramArgument()

		// Adds one toggleable row per entry of R.array.days to llDays, with this fragment as the
		// toggle listener.
		ProgramSettingsRowInflater.inflateDayRows(requireContext(), binding.llDays, layoutInflater, this)

		// The days-program switch starts on; the presenter can change it later through
		// setDaysProgramChecked.
		binding.container.daysProgramSwitch.isChecked = true

		return binding.root
	}

	private fun readProgramArgument() {
		val binding = programSettingsBinding
		if (binding != null && arguments != null) {
			if (requireArguments().containsKey(EXTRA_PROGRAM)) {
				val program =
					requireArguments().getParcelable<TrainingProgramMetadata>(EXTRA_PROGRAM)
				// If the key is present but holds null, the !! throws here.
				programSettingsPresenter.program = program!!

				binding.setProgram(program)
			}
		}
	}

	private fun setupToolbar() {
		programSettingsBinding?.let { binding ->
			binding.toolbarLayout.toolbarTitle.setText(R.string.program_settings)
			binding.toolbarLayout.toolbarIcon.showView()

			binding.toolbarLayout.toolbarIcon.setOnClickListener { onToolbarIconClick(it) }
		}
	}

	private fun onToolbarIconClick(view: View) {
		parentFragmentManager.popBackStack()
	}

	/**
	 * Runs from onViewCreated after setPresenter, so each click reaches an attached presenter.
	 */
	private fun setupClickListeners() {
		programSettingsBinding?.let { binding ->
			binding.startTrainingButton.setOnClickListener { programSettingsPresenter.onSaveClicked() }
			binding.buyProgramButton.setOnClickListener { programSettingsPresenter.onNextClicked() }
			binding.startDateInput.editText.setOnClickListener { programSettingsPresenter.onDateClicked() }
			binding.container.spotifySwitch.setOnCheckedChangeListener { button, checked ->
				onSpotifyCheckedChanged(button, checked)
			}
		}
	}

	// Starts Spotify authorization when the switch is turned on; turns it back off on cancel or error
	private fun onSpotifyCheckedChanged(button: CompoundButton, checked: Boolean) {
		// Turning the switch off does nothing here; only turning it on starts authorization.
		if (!checked) {
			return
		}
		authManager.authorize(this, object : AuthManager.AuthCallback {
			override fun onCodeReceived(code: String) {
				programSettingsPresenter.connectSpotify(code)
			}

			override fun onCancelled() {
				// Unchecking fires this listener again with checked false, which returns at once,
				// so there is no loop.
				programSettingsBinding!!.container.spotifySwitch.isChecked = false
			}

			override fun onError(error: String) {
				programSettingsBinding!!.container.spotifySwitch.isChecked = false
			}
		})
	}

	fun onBackPressed() {
		programSettingsPresenter.onCancelClicked()
	}

	override fun onStart() {
		super.onStart()
		programSettingsPresenter.onViewResumed()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The presenter is attached before the listeners are wired and before onInit, so its
		// callbacks can reach this view.
		setPresenter(programSettingsPresenter)
		setupClickListeners()

		programSettingsPresenter.onInit()
	}

	override fun isSpotifyChecked(): Boolean {
		return programSettingsBinding!!.container.spotifySwitch.isChecked
	}

	override fun setSpotifyChecked(checked: Boolean) {
		programSettingsBinding!!.container.spotifySwitch.isChecked = checked
	}

	override fun isDaysProgramChecked(): Boolean {
		return programSettingsBinding!!.container.daysProgramSwitch.isChecked
	}

	/**
	 * Returns one entry per CheckableFrameLayout child of llDays, in row order: 1 if checked, 0 if
	 * not. For example, three rows with the first and third checked give [1, 0, 1].
	 */
	override fun getSelectedWeekDays(): List<Int> {
		val result = mutableListOf<Int>()
		for (i in 0 until programSettingsBinding!!.llDays.childCount) {
			val child = programSettingsBinding!!.llDays.getChildAt(i)
			if (child is CheckableFrameLayout) {
				result.add(if (child.isChecked) 1 else 0)
			}
		}

		return result
	}

	override fun saveSpotifyTokens(tokens: SpotifyTokens) {
		authManager.saveAccessToken(context, tokens.accessToken)
		// expiresIn is scaled by 1000 and added to the current time in milliseconds, so a value of
		// 3600 stores an expiry one hour from now.
		authManager.saveTokenExpiry(context, System.currentTimeMillis() + 1000 * tokens.expiresIn)
		authManager.saveRefreshToken(context, tokens.refreshToken)

		// The premium check runs on the io scheduler and its result is handled on the main thread,
		// where the switch can be touched.
		authManager.isPremium(context)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ onSpotifyAuthResult(it) }, { onSpotifyAuthError(it) })
	}

	override fun showSpotifyAuthError() {
		showErrorMessageRes(R.string.player_spotify_authorization_error)
		programSettingsBinding!!.container.spotifySwitch.isChecked = false
	}

	private fun onSpotifyAuthResult(premium: Boolean) {
		// A premium account leaves the switch on with no message; only a non-premium account
		// resets it and explains why.
		if (!premium) {
			programSettingsBinding!!.container.spotifySwitch.isChecked = false
			showErrorMessageRes(R.string.program_settings_spotify_non_premium)
		}
	}

	private fun onSpotifyAuthError(e: Throwable) {
		e.printStackTrace()
		showSpotifyAuthError()
	}

	/**
	 * A missing parent or one that does not implement the listener makes the cast fail, and the
	 * failure is rethrown as a ClassCastException.
	 */
	private fun attachListener() {
		try {
			val parent = parentFragment
			val listener: ProgramSettingsFragmentListener
			listener = parent as ProgramSettingsFragmentListener
			this.listener = listener
		} catch (e: Exception) {
			throw ClassCastException("$parentFragment must implement ProgramFragmentListener")
		}
	}

	override fun hideIntensivityLayout() {
		programSettingsBinding?.let {
			it.container.llIntensity.visibility = View.GONE
			it.container.intensivityDivider.visibility = View.GONE
		}
	}

	override fun onDayToggled() {
		programSettingsPresenter.onDaysChanged()
	}

	override fun closeProgramSettings() {
		listener.onCloseRequested()
	}

	override fun showEndButton() {
		programSettingsBinding?.let {
			it.startTrainingButton.visibility = View.VISIBLE
			it.buyProgramButton.visibility = View.GONE
		}
	}

	override fun hideLoadProgram() {
		programSettingsBinding?.let {
			it.progressBar.setGone()
		}
	}

	/**
	 * Appends one radio row per entry of R.array.intensivity to llIntensity, and the first row
	 * starts checked.
	 */
	override fun showIntensivityLayout() {
		ProgramSettingsRowInflater.inflateIntensityRows(
			requireContext(),
			programSettingsBinding!!.container.llIntensity,
			layoutInflater
		)
	}

	override fun setDaysProgramChecked(checked: Boolean) {
		programSettingsBinding!!.container.daysProgramSwitch.isChecked = checked
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		val parent = parentFragment
		// Results are passed on to the parent fragment first, then to authManager for the Spotify
		// authorization flow.
		parent?.onActivityResult(requestCode, resultCode, data)

		authManager.handleAuthResult(requestCode, resultCode, data)
	}

	override fun showLoadProgream() {
		programSettingsBinding?.let {
			it.progressBar.showView()
		}
	}

	override fun showSpotifyLoadProgressMessage() {
		showMessage(getString(R.string.program_settings_spotify_progress))
	}

	/**
	 * The index counts every child of llIntensity, so it matches row order only while all children
	 * are checkable rows.
	 */
	override fun selectIntensity(order: Int) {
		programSettingsBinding!!.container.llIntensity.checkOnlyAt(order)
	}

	override fun getSelectedIntensityLevel(): Int {
		return programSettingsBinding!!.container.llIntensity.getCheckedChildIndex()
	}

	/**
	 * Checks the child at position and unchecks every other checkable child; a position outside
	 * the range leaves none checked.
	 */
	private fun ViewGroup.checkOnlyAt(position: Int) {
		for (i in 0 until childCount) {
			val child = getChildAt(i)
			if (child is CheckableFrameLayout) {
				child.isChecked = position == i
			}
		}
	}

	// Index of the first checked row, or 0 when none is checked
	private fun ViewGroup.getCheckedChildIndex(): Int {
		for (i in 0 until childCount) {
			val child = getChildAt(i)
			if (child is CheckableFrameLayout && child.isChecked) {
				return i
			}
		}
		return 0
	}

	override fun showPassedDaysError() {
		// requireView throws if the fragment has no view at that moment.
		Snackbar.make(
			requireView(),
			R.string.program_settings_select_valid_number_of_days,
			Snackbar.LENGTH_SHORT
		).show()
	}

	override fun onFinishRequested() {
		listener.onProgramSettingsFinished()
	}

	override fun openPricing() {
		// The result of the pricing screen comes back through onActivityResult under
		// PRICE_REQUEST_CODE.
		val intent = PricingActivity.createIntentWithBackFlag(requireContext(), true)
		startActivityForResult(intent, PRICE_REQUEST_CODE)
	}

	override fun showDatePicker() {
		// The picker opens on today. Selection runs from now to 14 days later: 14 * 24 * 60 * 60 *
		// 1000L = 1,209,600,000 ms.
		val now = Calendar.getInstance()
		val datePicker =
			DatePickerDialog.newInstance(
				this,
				now.get(Calendar.YEAR),
				now.get(Calendar.MONTH),
				now.get(
					Calendar.DAY_OF_MONTH
				)
			)

		val min = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
		datePicker.minDate = min

		val max =
			Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() + 14 * 24 * 60 * 60 * 1000L }
		datePicker.maxDate = max
		// Closing the dialog, with or without a chosen date, makes the presenter re-check the
		// days.
		datePicker.setOnDismissListener { this.onDatePickerDismissed(it) }

		datePicker.show(requireActivity().supportFragmentManager, "DatePickerDialog")
	}

	private fun onDatePickerDismissed(dialog: DialogInterface) {
		programSettingsPresenter.onDaysChanged()
	}

	override fun setDate(date: String) {
		programSettingsBinding?.let {
			it.startDateInput.editText.setText(date)
			it.startDateInput.hideError()
		}
	}

	override fun disableProgressNavigation() {
		programSettingsBinding?.let {
			it.startTrainingButton.isEnabled = false
			it.buyProgramButton.isEnabled = false
		}
	}

	override fun enableProgressNavigation() {
		programSettingsBinding?.let {
			it.startTrainingButton.isEnabled = true
			it.buyProgramButton.isEnabled = true
		}
	}

	override fun showGoNextButton() {
		programSettingsBinding?.let {
			it.buyProgramButton.visibility = View.VISIBLE
			it.startTrainingButton.visibility = View.GONE
		}
	}

	override fun showDaysNotSelectedError() {
		programSettingsBinding?.let {
			it.startDateInput.setError(getString(R.string.field_required))
			// Scrolls so the start-date label is at the top, bringing the error into view.
			it.scrollRoot.scrollTo(0, it.trainingStartDateLabel.top)
		}
	}

	override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
		// The month is passed on unchanged, in the same convention as the Calendar.MONTH value
		// used to open the picker.
		programSettingsPresenter.onDateSelected(year, monthOfYear, dayOfMonth)
	}

	companion object {
		const val EXTRA_PROGRAM = "extra-program"
		private const val PRICE_REQUEST_CODE = 125

		fun newInstance(trainingProgramMetadata: TrainingProgramMetadata): ProgramSettingsFragment {
			val fragment = ProgramSettingsFragment()
			val arguments = Bundle()
			arguments.putParcelable(EXTRA_PROGRAM, trainingProgramMetadata)
			fragment.arguments = arguments
			return fragment
		}

		/**
		 * Nested in the companion; the parent fragment must implement it, or attachListener throws
		 * in onCreate.
		 */
		interface ProgramSettingsFragmentListener {
			fun onProgramSettingsFinished()

			fun onCloseRequested()
		}
	}
}
