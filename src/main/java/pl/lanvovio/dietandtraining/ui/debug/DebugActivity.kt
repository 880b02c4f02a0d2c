/*
 * Debug screen where a user can edit the API and front URLs, toggle a live-logging preference and
 * dump logcat output. Each action in the bound layout goes to the injected DebugPresenter. The
 * presenter decides what to store and calls back through the DebugView methods to update the text
 * fields, the reset buttons, the checkbox, a toast and the log dialog.
 */
package pl.lanvovio.dietandtraining.ui.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.binding.ActivityDebugBinding
import pl.lanvovio.dietandtraining.extensions.addAfterTextChangedListener
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.showView
import pl.dietaoxy.R

class DebugActivity : BaseActivity<DebugView>(), DebugView {

    /**
     * Filled by appComponent.inject in onCreate, which runs before attachPresenter reads it.
     */
    @Inject
    lateinit var presenter: DebugPresenter

    /**
     * Assigned in onCreate. Every view callback writes to it, so none may run before
     * setContentView.
     */
    private lateinit var binding: ActivityDebugBinding

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, DebugActivity::class.java)
    }

    /**
     * Edits and checkbox changes are passed to the presenter as they happen, so the screen has no
     * separate save step.
     */
    private fun bindListeners() {
        binding.ivBack.setOnClickListener { finish() }

        binding.btnApiUrlReset.setOnClickListener { presenter.resetApiUrl() }

        binding.btnFrontUrlReset.setOnClickListener { presenter.resetFrontUrl() }

        // Each text change stores the typed URL as an override and shows the matching reset
        // button.
        binding.etApiUrl.addAfterTextChangedListener {
            presenter.saveApiUrl(it)
        }

        binding.etFrontUrl.addAfterTextChangedListener {
            presenter.saveFrontUrl(it)
        }

        // cbAnalyticsInternal is passed as the first argument and cbAnalyticsLiveLogging as the
        // second. Together they choose which logcat tag filters the presenter adds.
        binding.btnLogs.setOnClickListener {
            presenter.dumpLogs(
                binding.cbAnalyticsInternal.isChecked,
                binding.cbAnalyticsLiveLogging.isChecked
            )
        }

        // Only this checkbox stores a preference. The two checkboxes above are read only when logs
        // are dumped.
        binding.cbAnalyticsSdk.setOnCheckedChangeListener { _, isChecked ->
            presenter.saveLiveLogging(isChecked)
        }
    }

    override fun setLiveLogging(isLiveLoggingOn: Boolean) {
        binding.cbAnalyticsSdk.isChecked = isLiveLoggingOn
    }

    override fun hideFrontResetButton() {
        setGone(binding.btnFrontUrlReset)
    }

    override fun setApiUrl(text: String) {
        binding.etApiUrl.setText(text)
    }

    override fun showApiResetButton() {
        showView(binding.btnApiUrlReset)
    }

    override fun showLogs(logs: String) {
        AlertDialog.Builder(this)
            .setTitle(R.string.tv_debug_logs)
            .setMessage(logs)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun showFrontResetButton() {
        showView(binding.btnFrontUrlReset)
    }

    override fun setFrontUrl(text: String) {
        binding.etFrontUrl.setText(text)
    }

    override fun hideApiResetButton() {
        setGone(binding.btnApiUrlReset)
    }

    /**
     * Order matters here. Injection comes before attachPresenter. The content view is set before
     * loadState, because the callbacks write to binding. loadState runs before bindListeners, so
     * filling in stored values does not trigger the save listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.appComponent.inject(this)
        attachPresenter(presenter)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_debug)
        presenter.loadState()
        setupToolbar()
        setDisplayHomeAsUpEnabled(true)
        bindListeners()
    }

    override fun showFetchingLogs() {
        showToast(R.string.toast_fetching_logs)
    }
}
