/*
 * Shows a nested settings list. newInstance stores the title in the arguments and the SectionsItem
 * in a field, and onViewCreated builds the toolbar and hands the item's sections to
 * SectionAdapter. A tapped row goes to SubSettingsPresenter, which calls back openUrl for web
 * routes; openUrl then passes the address and the resolved title to the parent fragment. The back
 * icon and a logout event both pop the parent's child back stack, so the fragment must be added
 * through that child manager.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.subsettings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.binding.BaseNestedScrollBinding
import pl.lanvovio.dietandtraining.binding.RecyclerBaseBinding
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.ui.profile.screens.menu.adapter.ItemViewHolder
import pl.lanvovio.dietandtraining.ui.profile.screens.menu.adapter.SectionAdapter
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SectionsItem
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SettingsItem
import pl.lanvovio.dietandtraining.ui.profile.screens.picker.SubSettingsModels

/**
 * The sections of one settings item (such as the regulations submenu) under the item's title; the
 * parent fragment must implement SubSettingsFragmentListener. It closes when the user logs out.
 */
class SubSettingsFragment : MvpFragment<SubSettingsView>(), SubSettingsView,
    ItemViewHolder.OnItemClickListener {

    @Inject
    lateinit var presenter: SubSettingsPresenter

    private lateinit var rootBinding: BaseNestedScrollBinding
    private lateinit var contentBinding: RecyclerBaseBinding
    private lateinit var listener: SubSettingsFragmentListener

    /** Kept in memory only: a recreated fragment shows an empty list. */
    private var item: SectionsItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.appComponent.inject(this)
        // The cast throws both for a parent that lacks the interface and for a null parent. Either
        // case ends as the ClassCastException below, in onCreate, before any view exists.
        listener = try {
            parentFragment as SubSettingsFragmentListener
        } catch (e: Exception) {
            throw ClassCastException("$parentFragment must implement SubSettingsFragmentListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setPresenter(presenter)
        // The root is not attached to the container, because the fragment manager adds the
        // returned view itself.
        rootBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_sub, container, false)
        // The content is attached at once inside the nested scroll view, so the list scrolls
        // within the root layout.
        contentBinding = DataBindingUtil.inflate(inflater, R.layout.content_settings_sub, rootBinding.nsvContent, true)
        return rootBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(rootBinding.toolbarLayout) {
            // The title comes only from the arguments, so it survives recreation even though the
            // item does not.
            titleView.text = arguments?.getString(ARG_TITLE)
            toolbarIcon.showView()
            toolbarIcon.setOnClickListener { parentFragment?.childFragmentManager?.popBackStack() }
        }
        contentBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // With no item the adapter gets an empty list, and the screen shows only the toolbar.
            adapter = SectionAdapter(item?.sections.orEmpty(), this@SubSettingsFragment)
        }
    }

    override fun onStart() {
        super.onStart()
        // The fragment is registered only while it is started, so a logout posted while it is
        // stopped is not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * EventBus matches this method by its annotation and its SubSettingsModels parameter.
     * Registering a class with no subscriber method throws, so this method also keeps register in
     * onStart from failing.
     */
    @Subscribe
    fun onLoggedOut(event: SubSettingsModels) {
        parentFragment?.childFragmentManager?.popBackStack()
    }

    override fun onItemClick(item: SettingsItem) {
        presenter.onItemClick(item)
    }

    override fun openUrl(url: String, titleRes: Int) {
        // The string resource is turned into text here, because the listener takes a plain title.
        listener.openWebPage(url, getString(titleRes))
    }

    companion object {
        private const val ARG_TITLE = "arg_title"

        fun newInstance(title: String, item: SectionsItem) = SubSettingsFragment().apply {
            arguments = Bundle().apply { putString(ARG_TITLE, title) }
            this.item = item
        }

        interface SubSettingsFragmentListener {
            fun openWebPage(url: String?, title: String?)
        }
    }
}
