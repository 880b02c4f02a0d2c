/*
 * Shows a pregnancy warning with a confirm checkbox, and only once the user confirms it does it
 * report back to its parent fragment. The order runs as follows: onCreate injects the presenter
 * and attaches it, onCreateView inflates the binding, and onActivityCreated finds the parent
 * listener and then wires the toolbar and click handlers. The save button enables only while the
 * checkbox is checked. Pressing it shows progress and asks the presenter to apply the PREGNANCY
 * restriction. When that succeeds, proceed hands control to the parent's onConfirmed, and in
 * either outcome progress is hidden.
 */
package pl.lanvovio.dietandtraining.ui.programs.settings.pregnancy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.BaseActivity
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.databinding.FragmentProgramSettingsPregnancyAlertBinding
import pl.lanvovio.dietandtraining.ui.analytics.training.PregnancyStatus
import pl.lanvovio.dietandtraining.buildinfo.BuildFlavor
import pl.lanvovio.dietandtraining.extensions.setGone
import pl.lanvovio.dietandtraining.extensions.showView

class ProgramSettingsPregnancyAlertFragment : MvpFragment<ProgramSettingsPregnancyView>(), ProgramSettingsPregnancyView {
    /**
     * The binding stays null until onCreateView, and every use goes through safe calls, so view
     * updates made before then do nothing.
     */
    private var binding: FragmentProgramSettingsPregnancyAlertBinding? = null
    
    @Inject
    lateinit var presenter: ProgramSettingsPregnancyAlertPresenter
    
    /**
     * The listener is assigned in onActivityCreated, and calling proceed before that throws
     * because the property is still uninitialized.
     */
    lateinit var listener: ProgramSettingsPregnancyAlertFragmentListener
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        BaseApplication.appComponent.inject(this)
        attachPresenter(presenter)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        
        val binding = DataBindingUtil.inflate<FragmentProgramSettingsPregnancyAlertBinding>(
            inflater, R.layout.fragment_program_settings_pregnancy_alert, container, false
        )
        this.binding = binding
        
        return binding.root
    }
    
    // The hosting parent fragment has to implement the listener
    private fun attachListener() {
        // Any failure of the cast, including a null parent fragment, is rethrown as a
        // ClassCastException that names the parent.
        try {
            val parent = parentFragment as ProgramSettingsPregnancyAlertFragmentListener
            listener = parent
        } catch (e: Exception) {
            throw ClassCastException("$parentFragment must implement ProgramFragmentListener")
        }
    }
    
    private fun setupListeners() {
        binding?.let { binding ->
            binding.checkBox.setOnClickListener(this::onCheckboxChanged)
            binding.checkBoxRow.setOnClickListener { onCheckboxRowClicked(binding, it) }
            binding.saveButton.setOnClickListener(this::onPregnancyOptionClicked)
        }
    }
    
    private fun onCheckboxChanged(view: View) {
        updateContinueButton()
    }
    
    /**
     * The whole row acts as the checkbox. setChecked does not fire the checkbox's click listener,
     * so the button state is refreshed here explicitly.
     */
    private fun onCheckboxRowClicked(layout: FragmentProgramSettingsPregnancyAlertBinding, view: View) {
        val checkBox = layout.checkBox
        checkBox.setChecked(!checkBox.isChecked)
        updateContinueButton()
    }
    
    /**
     * Progress stays visible until the presenter calls hideProgress from either its success or its
     * error callback.
     */
    private fun onPregnancyOptionClicked(view: View) {
        showProgress()
        presenter.applyRestriction(PregnancyStatus.PREGNANCY)
    }
    
    private fun setupToolbar() {
        binding?.networkErrorBinding?.titleView?.setText(R.string.fragment_program_settings_pregnancy_alert_toollbar_title)
        
        // With no attached context, the icon and tint steps are skipped, but the navigation click
        // listener below is still set.
        context?.let { context ->
            if (BuildFlavor.useThinCloseIcon()) {
                binding?.networkErrorBinding?.backButton?.setGone()
                
                binding?.networkErrorBinding?.toolbar?.navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_close_thin)
            } else {
                binding?.networkErrorBinding?.toolbar?.navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_close_white)
                binding?.networkErrorBinding?.toolbar?.navigationIcon?.setTint(ContextCompat.getColor(context, R.color.colorAccent))
            }
        }
        
        binding?.networkErrorBinding?.toolbar?.setNavigationOnClickListener(this::onNavigateBack)
    }
    
    private fun onNavigateBack(view: View) {
        // The host activity must be a BaseActivity, or this cast throws when the user closes the
        // screen.
        val activity = (this.activity as BaseActivity<*>)
        activity.onBackPressed()
    }
    
    override fun proceed() {
        listener.onConfirmed()
    }
    
    override fun hideProgress() {
        binding?.progressBar?.setGone()
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        attachListener()
        initViews()
    }
    
    private fun initViews() {
        setupToolbar()
        setupListeners()
    }
    
    override fun showProgress() {
        binding?.progressBar?.showView()
    }
    
    private fun updateContinueButton() {
        // The null case covers a missing binding, and then the button state is left unchanged.
        when (binding?.checkBox?.isChecked) {
            true -> {
                binding?.saveButton?.isEnabled = true
            }
            false -> {
                binding?.saveButton?.isEnabled = false
            }
            null -> {}
        }
    }
    
    companion object {
        /**
         * The fragment is created without arguments, and its hosting parent fragment must
         * implement the nested listener.
         */
        fun create() = ProgramSettingsPregnancyAlertFragment()
        
        interface ProgramSettingsPregnancyAlertFragmentListener {
            fun onConfirmed()
        }
    }
}
