/*
 * The health connect screen. The connect button goes to SynchronizationPresenter, which asks for
 * the permissions, and the permission screen's answer comes back through onActivityResult and
 * becomes this screen's result. The close icon ends the screen as cancelled.
 */
package pl.lanvovio.dietandtraining.ui.sync

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.binding.ActionRowBinding

/**
 * The health-data connect screen. It answers RESULT_OK when the permissions are (or already were)
 * granted, and the permission screen's own result, or RESULT_CANCELED when closed.
 */
class SynchronizationActivity : BaseActivity<SynchronizationView>(), SynchronizationView {

    @Inject
    lateinit var presenter: SynchronizationPresenter

    private lateinit var binding: ActionRowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter field is set before any
        // base-class setup.
        BaseApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_synchronization)
        attachPresenter(presenter)
        // Already granted permissions finish this screen directly, which then counts as success.
        setResult(Activity.RESULT_OK)
        binding.actionButton.setOnClickListener { presenter.onConnectClicked() }
        binding.iconView.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            // The cancelled result replaces the OK set above before the screen closes.
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Other request codes are ignored. For the permission request, the result code is
            // passed on unchanged and the screen closes.
            setResult(resultCode)
            finish()
        }
    }

    override fun onDestroy() {
        // The presenter is released before the base class tears down.
        presenter.destroy()
        super.onDestroy()
    }

    companion object {
        private const val PERMISSIONS_REQUEST_CODE = 2169
        private const val EXTRA_SYNC_DATA_TYPE = "extra_sync_data_type"

        /**
         * Callers get an intent to launch; the data type goes in as a serializable enum extra.
         */
        fun start(context: Context, type: SyncDataType): Intent =
            Intent(context, SynchronizationActivity::class.java).putExtra(EXTRA_SYNC_DATA_TYPE, type)
    }
}
