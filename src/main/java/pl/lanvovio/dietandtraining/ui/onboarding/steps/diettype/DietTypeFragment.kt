/*
 * Shows the three diet options in dietItems as rows in a container and records the chosen
 * DietType.Diet in the DietType step held by the activity's presenter. Each row starts selected
 * when the model's diet equals its option. A click clears icon selection across the container,
 * flips the clicked row's icon and writes that row's diet to the model. presenter is set at the
 * start of onCreateView, before any row reads the model, and onViewCreated later calls loadDiet.
 */
package pl.lanvovio.dietandtraining.ui.onboarding.steps.diettype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.binding.ItemTitleIconBinding
import pl.lanvovio.dietandtraining.binding.ListContainerBinding2
import pl.lanvovio.dietandtraining.extensions.clearIconSelection
import pl.lanvovio.dietandtraining.ui.onboarding.DietType
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter

class DietTypeFragment : MvpFragment<MvpView>() {

    private lateinit var presenter: OnboardingPresenter
    private lateinit var binding: ListContainerBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        presenter = (activity as OnboardingActivity).presenter
        binding = DataBindingUtil.inflate<ListContainerBinding2>(inflater, R.layout.fragment_diet_type, container, false)

        dietItems.forEach {
            val dietTypeItemBinding = DataBindingUtil.inflate<ItemTitleIconBinding>(inflater, R.layout.view_diet_type_item, container, false)
            dietTypeItemBinding.subtitleText.text = getString(it.titleResId)
            dietTypeItemBinding.titleText.text = getString(it.descriptionResId)
            // Initial selection is set on the row root, while clicks below change the icon view's
            // selection.
            dietTypeItemBinding.root.isSelected = provideModel().diet == it.dietType

            // The click parameter is named _ so that it inside the listener still refers to the
            // DietItem of this row.
            dietTypeItemBinding.root.setOnClickListener { _ ->
                binding.listContainer.clearIconSelection()
                dietTypeItemBinding.iconImage.isSelected = !dietTypeItemBinding.iconImage.isSelected

                // The diet is written on every click, whatever state the icon ends in after the
                // flip.
                provideModel().diet = it.dietType
            }

            binding.listContainer.addView(dietTypeItemBinding.root)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadDiet()
    }

    /**
     * Only fetches the step from the presenter and discards it; nothing is loaded into the views
     * here.
     */
    fun loadDiet() {
        provideModel()
    }

    fun provideModel(): DietType = presenter.findStep(DietType::class.java)

    /**
     * Pairs a diet value with the string resources shown for it.
     */
    private data class DietItem(val dietType: DietType.Diet, val titleResId: Int, val descriptionResId: Int)

    companion object {
        // List order sets the order the rows are added to the container.
        private val dietItems = listOf(
            DietItem(
                DietType.Diet.OXY,
                R.string.profile_diet_type_item_title_1,
                R.string.profile_diet_type_item_subtitle_1
            ),
            DietItem(
                DietType.Diet.OXY_VEGE,
                R.string.profile_diet_type_item_title_2,
                R.string.profile_diet_type_item_subtitle_2
            ),
            DietItem(
                DietType.Diet.OXY_VEGE_FISH,
                R.string.profile_diet_type_item_title_3,
                R.string.profile_diet_type_item_subtitle_3
            ),
        )

        fun newInstance(): Fragment = DietTypeFragment()
    }
}
