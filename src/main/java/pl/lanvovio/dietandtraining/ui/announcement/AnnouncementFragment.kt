/*
 * Shows one announcement in an MVP fragment. newInstance stores a parcelable AnnouncementItem in
 * the arguments, onCreate injects and attaches the presenter and reads the item back, and
 * onViewCreated asks the presenter to fill the views through the AnnouncementView setters. Those
 * setters write into the data-binding object created in onCreateView, so they only work after that
 * point. Button clicks go to the optional listeners inherited from BaseAnnouncementFragment, and
 * with no listener set a click does nothing.
 */
package pl.lanvovio.dietandtraining.ui.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.binding.ActionDialogBinding

class AnnouncementFragment : BaseAnnouncementFragment<AnnouncementView>(), AnnouncementView {

    companion object {
        fun newInstance(action: AnnouncementItem)
                : AnnouncementFragment {
            val fragment = AnnouncementFragment()
            val args = createArguments(action)
            fragment.arguments = args
            timber.log.Timber.d("Announcement appearing with action $action")
            return fragment
        }

        /**
         * The key must match the one read in onCreate and onActivityCreated.
         */
        private fun createArguments(action: AnnouncementItem): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("extra-announcement-action", action)
            return bundle
        }
    }

    private var binding: ActionDialogBinding? = null
    private lateinit var announcement: AnnouncementItem

    @Inject
    lateinit var announcementPresenter: AnnouncementPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before setPresenter, which is handed the injected presenter. The
        // item is unwrapped with !!, so an argument bundle without it throws here.
        BaseApplication.appComponent.inject(this)
        setPresenter(announcementPresenter)
        announcement = requireArguments().getParcelable<AnnouncementItem>("extra-announcement-action")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_announcement, container, false)
        binding!!.positiveButton.setOnClickListener { handleActionClick(it) }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        announcementPresenter.showAnnouncement(announcement)

    }

    override fun setSubtitle(subtitleRes: Int) {
        binding!!.titleView.text = getString(subtitleRes)
    }

    override fun setActionText(nameRes: Int) {
        binding!!.positiveButton.text = getString(nameRes)
    }

    override fun setSecondaryActionText(nameRes: Int) {
        binding!!.negativeButton.text = getString(nameRes)
        // The secondary button gets its click handler and becomes visible only through this call,
        // which the presenter makes only when the item has a nullableIcon.
        binding!!.negativeButton.setOnClickListener { handleSecondaryActionClick(it) }
        binding!!.negativeButton.visibility = View.VISIBLE
    }

    override fun setImage(res: Int) {
        val drawable = resources.getDrawable(res)
        binding!!.image.setImageDrawable(drawable)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = arguments
        // Reads the same argument as an AnnouncementAction and puts its title resource into the
        // activity title.
        val action = args?.getParcelable<AnnouncementAction>("extra-announcement-action")
        val activity = requireActivity()
        activity.setTitle(getString(action!!.title))
    }

    override fun setTitle(titleRes: Int) {
        binding!!.messageView.text = getString(titleRes)
    }

    private fun handleActionClick(view: View) {
        actionListener?.onActionClick()

    }

    private fun handleSecondaryActionClick(view: View) {
        secondaryActionListener?.onSecondaryActionClick()
    }

}
