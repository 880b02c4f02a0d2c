/*
 * Supplies the step fragments to the onboarding pager. It picks a 5-page CS sequence, or a 7-page
 * sequence that adds body-area and diet-type steps. Each getItem call builds a new fragment, and
 * any position past the count throws IllegalStateException.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager
import pl.lanvovio.dietandtraining.serialization.language.Language
import pl.lanvovio.dietandtraining.ui.onboarding.dimensions.gender.GenderFragment
import pl.lanvovio.dietandtraining.ui.onboarding.dimensions.meal.MealFragment
import pl.lanvovio.dietandtraining.ui.onboarding.dimensions.measurements.MeasurementsFragment
import pl.lanvovio.dietandtraining.ui.onboarding.bodyarea.BodyAreaFragment
import pl.lanvovio.dietandtraining.ui.onboarding.steps.diettype.DietTypeFragment
import pl.lanvovio.dietandtraining.ui.onboarding.purpose.PurposeFragment
import pl.lanvovio.dietandtraining.ui.onboarding.steps.bonus.BonusFragment

// behavior 1: only the current fragment is resumed
internal class OnboardingPagerAdapter(fm: FragmentManager, private val languageManager: LanguageManager) :
    FragmentStatePagerAdapter(fm, 1) {

    /**
     * Must equal the activity's PAGES_CZ_CNT and PAGES_CNT, so that every position has both a
     * fragment and a title.
     */
    override fun getCount(): Int = if (languageManager.language == Language.CS) 5 else 7

    /**
     * The language is read on every call, so the count and the items both follow its current
     * value.
     */
    override fun getItem(position: Int): Fragment = if (languageManager.language == Language.CS) {
        when (position) {
            0 -> GenderFragment.create()
            1 -> MeasurementsFragment.create()
            2 -> PurposeFragment.create()
            3 -> MealFragment.create()
            4 -> BonusFragment.newInstance()

            else -> throw IllegalStateException("ProfileActivity Adapter::getItem (position = $position)")
        }
    } else {
        // This order matches the default step list in OnboardingSteps.
        when (position) {
            0 -> GenderFragment.create()
            1 -> BodyAreaFragment.newInstance()
            2 -> MeasurementsFragment.create()
            3 -> DietTypeFragment.newInstance()
            4 -> PurposeFragment.create()
            5 -> MealFragment.create()
            6 -> BonusFragment.newInstance()
            else -> throw IllegalStateException("ProfileActivity Adapter::getItem (position = $position)")
        }
    }
}
