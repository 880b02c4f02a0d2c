/*
 * Lets the user pick a sex during onboarding by tapping one of two containers, and keeps the
 * Gender step held by the activity's OnboardingPresenter in sync. Both the clicks and the initial
 * refresh go through selectGender. It writes the choice into the step, pushes the step to the
 * presenter's genderSubject, and fades the matching indicator in and the other out. The presenter
 * is taken from the host OnboardingActivity in onCreateView, so gender2 can only be read after
 * that.
 */
package pl.lanvovio.dietandtraining.ui.onboarding.dimensions.gender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.databinding.FragmentGenderBinding
import pl.lanvovio.dietandtraining.extensions.animateAlpha
import pl.lanvovio.dietandtraining.ui.onboarding.Gender
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter

class GenderFragment : MvpFragment<MvpView>() {

    companion object {

        fun create(): Fragment = GenderFragment()
    }

    private lateinit var presenter: OnboardingPresenter
    private lateinit var binding: FragmentGenderBinding

    /**
     * The step is emitted before the when, so subscribers also receive it when the sex is NOTHING.
     */
    private fun selectGender(gender: Gender.Sex) {

        gender2.gender = gender
        presenter.genderSubject.onNext(gender2)

        when (gender) {

            Gender.Sex.MALE -> {
                binding.imageMaleSelected.animateAlpha(true)
                binding.imageFemaleSelected.animateAlpha(false)
            }

            Gender.Sex.FEMALE -> {
                binding.imageMaleSelected.animateAlpha(false)
                binding.imageFemaleSelected.animateAlpha(true)
            }

            // NOTHING leaves both indicators at whatever alpha they already have.
            Gender.Sex.NOTHING -> {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        presenter = (activity as OnboardingActivity).presenter
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gender, container, false)

        binding.femaleContainer.setOnClickListener {
            selectGender(Gender.Sex.FEMALE)
        }

        binding.maleContainer.setOnClickListener {
            selectGender(Gender.Sex.MALE)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Replays the stored choice so a recreated view shows the earlier selection; this relies
        // on onCreateView having already set presenter and binding.
        refreshSelection()
    }

    fun refreshSelection() {

        selectGender(gender2.gender)
    }

    /**
     * The step is looked up from the presenter on every access rather than cached in the fragment.
     */
    val gender2: Gender
        get() = presenter.findStep(Gender::class.java)
}
