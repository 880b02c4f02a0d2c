/*
 * Builds the onboarding bonus list by inflating one selectable row per entry of
 * profile_bonus_items and keeps each row's selection tied to the goals of the Bonus step held by
 * the activity's presenter. A row's index picks its BonusGoal from items, or from itemsCs when the
 * language is CS, so the string array order and both lists must stay aligned. presenter and
 * languageManager are set at the start of onCreateView and must be set before provideModel or the
 * goal lookup runs.
 */
package pl.lanvovio.dietandtraining.ui.onboarding.steps.bonus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.binding.IconTextBinding
import pl.lanvovio.dietandtraining.binding.ListContainerBinding
import pl.lanvovio.dietandtraining.extensions.toggle
import pl.lanvovio.dietandtraining.serialization.language.Language
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager
import pl.lanvovio.dietandtraining.ui.onboarding.Bonus
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter

class BonusFragment : MvpFragment<MvpView>() {

    private lateinit var presenter: OnboardingPresenter

    private lateinit var languageManager: LanguageManager

    private lateinit var binding: ListContainerBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        presenter = (activity as OnboardingActivity).presenter
        languageManager = (activity as OnboardingActivity).languageManager

        binding = DataBindingUtil.inflate<ListContainerBinding>(inflater, R.layout.fragment_bonus, container, false)

        // For CS the fifth string is dropped, so with seven strings CS shows six rows, matching
        // itemsCs, which lacks CELLULITE_STOP_GUIDE; CS row 4 then maps to OCCASIONAL_MENUS, which
        // is items[5].
        val itemTexts = resources.getStringArray(R.array.profile_bonus_items)
            .filterIndexed { index, _ ->
                languageManager.language != Language.CS || index != 4 // exclude items with index 4 if czech locale
            }

        for ((index, item) in itemTexts.withIndex()) {
            // This local binding shadows the fragment's field, which is why the container is
            // reached through this.binding below.
            val binding = DataBindingUtil.inflate<IconTextBinding>(inflater, R.layout.view_bonus_item, container, false)
            val view = binding.root

            // A row starts selected only when its goal is already in the model.
            view.isSelected = provideModel().goals.contains(
                if (languageManager.language == Language.CS) itemsCs[index] else items[index]
            )
            view.setOnClickListener {
                // The view's state is flipped on its own, so it matches the model only as long as
                // the initial state read from goals was correct.
                it.isSelected = !it.isSelected

                isBonusSelected(index)
            }
            binding.label.text = item

            this.binding.listContainer.addView(view)
        }

        // The loop's local binding is out of scope here, so this returns the fragment-level
        // container layout.
        return binding.root
    }

    /**
     * Maps the row index to its goal with the same language rule as the selection check, then
     * returns the result of the goals' toggle extension for that goal.
     */
    private fun isBonusSelected(index: Int): Boolean =
        provideModel().goals.toggle(if (languageManager.language == Language.CS) itemsCs[index] else items[index])

    /**
     * Looks the step up through the presenter on every call instead of caching it.
     */
    fun provideModel(): Bonus = presenter.findStep(Bonus::class.java)

    private val items = listOf(
        Bonus.BonusGoal.MOTIVATIONAL_SUPPORT,
        Bonus.BonusGoal.STRONG_WILL_EXERCISES,
        Bonus.BonusGoal.EXCHANGE_OF_MEALS_AND_INGREDIENTS,
        Bonus.BonusGoal.CONTACT_WITH_A_DIETITIAN,
        Bonus.BonusGoal.CELLULITE_STOP_GUIDE,
        Bonus.BonusGoal.OCCASIONAL_MENUS,
        Bonus.BonusGoal.OXY_365_ACCESS
    )

    private val itemsCs = listOf(
        Bonus.BonusGoal.MOTIVATIONAL_SUPPORT,
        Bonus.BonusGoal.STRONG_WILL_EXERCISES,
        Bonus.BonusGoal.EXCHANGE_OF_MEALS_AND_INGREDIENTS,
        Bonus.BonusGoal.CONTACT_WITH_A_DIETITIAN,
        Bonus.BonusGoal.OCCASIONAL_MENUS,
        Bonus.BonusGoal.OXY_365_ACCESS
    )

    companion object {
        fun newInstance(): Fragment = BonusFragment()
    }
}
