/*
 * Shows a body figure with a selectable label for each of five body parts, stores the chosen parts
 * in the onboarding presenter's BodyArea step, and shows the female or male figure depending on
 * the Gender step. onCreateView builds the part table from the binding and subscribes to gender
 * changes; onViewCreated wires clicks, adds one BodyPartView per part, and restores saved
 * selections. Once the figure has a non-zero width, applyGender computes each part's anchor point
 * from fractions of the figure layout's size and invalidates the matching BodyPartView.
 * onDestroyView removes those views and clears the list, so a recreated view builds them again.
 */
package pl.lanvovio.dietandtraining.ui.onboarding.bodyarea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.base.MvpView
import pl.lanvovio.dietandtraining.databinding.FragmentBodyAreaBinding
import pl.lanvovio.dietandtraining.ui.onboarding.BodyArea
import pl.lanvovio.dietandtraining.ui.onboarding.Gender
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter

/**
 * Fragment where user selects body areas on a figure
 */
class BodyAreaFragment : MvpFragment<MvpView>() {

    companion object {
        fun newInstance(): Fragment {
            return BodyAreaFragment()
        }
    }

    /**
     * Taken from the hosting OnboardingActivity, so this fragment must be hosted by that activity
     * or the cast in onCreateView throws.
     */
    private lateinit var presenter: OnboardingPresenter
    private lateinit var binding: FragmentBodyAreaBinding
    /**
     * Cleared, not disposed, in onDestroyView, so the same container can take a new gender
     * subscription after the view is recreated.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds at most one view per body part id, because addBodyPartView skips ids that already have
     * a view.
     */
    private val bodyPartViews = mutableListOf<BodyPartView>()
    /**
     * Rebuilt in every onCreateView from the current binding, so all isChecked flags start false
     * until restoreSelectedParts copies them from the BodyArea step.
     */
    private lateinit var bodyPartMap: List<BodyPartMap>

    /**
     * Links one body part id to its clickable card, its styled label and an anchor edge. x2 and y2
     * hold the anchor point computed for the current figure, and isChecked mirrors whether the id
     * is in the BodyArea step's parts.
     */
    data class BodyPartMap(
        val id: pl.lanvovio.dietandtraining.ui.onboarding.BodyArea.BodyPart,
        val button: CardView,
        val text: TextView,
        val anchor: BodyEdge,
        var x2: Float = 0f,
        var y2: Float = 0f,
        var isChecked: Boolean = false
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        presenter = (activity as OnboardingActivity).presenter
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_body_area, container, false)
        createBodyParts()

        // Each gender emission swaps the figure drawable and repositions every part for that
        // gender.
        disposables.add(presenter.genderSubject
                .subscribe { showFigure(it.gender) }
        )
        return binding.root
    }

    /**
     * Positions each part first and then invalidates its view, so the view redraws with the new x2
     * and y2.
     */
    private fun applyGender(gender: Gender.Sex) {
        for (bodyPart in bodyPartMap) {
            positionBodyPart(gender, bodyPart)
            refreshBodyPartView(bodyPart)
        }
    }

    private fun createBodyParts() {
        val bodyPartMaps = arrayOf(
            BodyPartMap(
                pl.lanvovio.dietandtraining.ui.onboarding.BodyArea.BodyPart.CHEST,
                binding.btnChest,
                binding.tvChest,
                BodyEdge.BOTTOM
            ),
            BodyPartMap(
                pl.lanvovio.dietandtraining.ui.onboarding.BodyArea.BodyPart.ARMS,
                binding.btnArms,
                binding.tvArms,
                BodyEdge.BOTTOM
            ),
            BodyPartMap(
                pl.lanvovio.dietandtraining.ui.onboarding.BodyArea.BodyPart.BUTTOCKS,
                binding.btnButtocks,
                binding.tvButtocks,
                BodyEdge.RIGHT
            ),
            BodyPartMap(
                pl.lanvovio.dietandtraining.ui.onboarding.BodyArea.BodyPart.BELLY,
                binding.btnBelly,
                binding.tvBelly,
                BodyEdge.TOP
            ),
            BodyPartMap(
                pl.lanvovio.dietandtraining.ui.onboarding.BodyArea.BodyPart.LEGS,
                binding.btnLegs,
                binding.tvLegs,
                BodyEdge.TOP
            )
        )
        bodyPartMap = bodyPartMaps.asList()
    }

    /**
     * Requires the fragment to be attached, because context!! throws otherwise; a part that
     * already has a view is skipped.
     */
    private fun addBodyPartView(bodyPart: BodyPartMap) {
        for (bodyPartView in bodyPartViews) {
            if (bodyPartView.bodyPartMap.id == bodyPart.id) {
                return
            }
        }
        val bodyPartView = BodyPartView(context!!)
        bodyPartView.bodyPartMap = bodyPart
        bodyPartViews.add(bodyPartView)
        binding.rootLayout.addView(bodyPartView)
    }

    private fun addBodyPartViews() {
        for (bodyPart in bodyPartMap) {
            addBodyPartView(bodyPart)
        }
    }

    /**
     * Reads the saved ids from the BodyArea step, marks each matching part as checked and restyles
     * its label; ids with no entry in the table are skipped.
     */
    fun restoreSelectedParts() {
        val parts = getBodyArea().parts
        for (part in parts) {
            val bodyPart = findBodyPart(part) ?: continue
            bodyPart.isChecked = true
            updateBodyPartStyle(bodyPart)
        }
    }

    private fun refreshBodyPartView(bodyPart: BodyPartMap) {
        // Does nothing if no BodyPartView exists yet for this id.
        bodyPartViews.find { it.bodyPartMap.id == bodyPart.id }?.invalidate()
    }

    /**
     * Positioning is requested before the drawable is set; if the image has no width yet, it waits
     * for a layout pass.
     */
    private fun showFigure(gender: Gender.Sex): FragmentBodyAreaBinding {
        val isMale = (gender == Gender.Sex.MALE)

        whenBodyFigureIsReady(gender)

        binding.figureImage.setImageDrawable(
            resources.getDrawable(
                if (isMale) {
                    R.drawable.asset_figure_male
                } else {
                    R.drawable.asset_figure_female
                }
            )
        )
        return binding
    }

    private fun findBodyPart(id: BodyArea.BodyPart): BodyPartMap? {
        return bodyPartMap.find { it.id == id }
    }

    /**
     * Keeps the step and the table in sync: the flag flips, then the id is added to or removed
     * from the BodyArea step's parts. The view is then redrawn and the label restyled.
     */
    private fun toggleBodyPart(bodyPart: BodyPartMap) {
        with(bodyPart) {
            isChecked = !isChecked
            with(getBodyArea().parts) {
                if (isChecked) {
                    add(bodyPart.id)
                } else {
                    remove(bodyPart.id)
                }
            }
        }
        refreshBodyPartView(bodyPart)
        updateBodyPartStyle(bodyPart)
    }

    /**
     * A checked part gets the selected background and white text; an unchecked one gets the
     * unselected background and grey text.
     */
    private fun updateBodyPartStyle(bodyPart: BodyPartMap) {
        if (bodyPart.isChecked) {
            bodyPart.text.background =
                resources.getDrawable(R.drawable.bg_on_boarding_button_selected)
            bodyPart.text.setTextColor(
                resources.getColor(
                    R.color.white
                )
            )
        } else {
            bodyPart.text.background =
                resources.getDrawable(R.drawable.bg_on_boarding_button_unselected)
            bodyPart.text.setTextColor(
                resources.getColor(
                    R.color.grey
                )
            )
        }
    }

    /**
     * A zero width means the image has not been laid out yet, so positions computed now would
     * collapse to the layout origin. The listener waits for the first layout pass with a non-zero
     * width, removes itself so it runs only once, and then positions the parts.
     */
    private fun whenBodyFigureIsReady(gender: Gender.Sex) {
        if (binding.figureImage.width != 0) {
            applyGender(gender)
        } else {
            binding.figureImage.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (binding.figureImage.width != 0) {
                        binding.figureImage.viewTreeObserver.removeGlobalOnLayoutListener(this)
                        applyGender(gender)
                    }
                }
            })
        }
    }

    private fun positionBodyPart(gender: Gender.Sex, bodyPart: BodyPartMap) {
        // Every value other than MALE uses the female coordinates.
        when (gender) {
            Gender.Sex.MALE -> {
                positionMaleBodyPart(bodyPart)
            }
            else -> {
                positionFemaleBodyPart(bodyPart)
            }
        }
    }

    /**
     * Each anchor is the figure layout's offset plus a fixed fraction of its size. For example,
     * with container x 0, layout x 40 and width 600, CHEST gets x2 = 40 + 600 × 0.405 = 283; with
     * container y 100, layout y 0 and height 1000, it gets y2 = 100 + 265 = 365.
     */
    private fun positionFemaleBodyPart(bodyPart: BodyPartMap) {
        val x = binding.figureContainer.x + binding.figureLayout.x
        val y = binding.figureContainer.y + binding.figureLayout.y

        when (bodyPart.id) {
            BodyArea.BodyPart.CHEST -> {
                bodyPart.x2 = (x + binding.figureLayout.width * 0.405).toFloat()
                bodyPart.y2 = (y + binding.figureLayout.height * 0.265).toFloat()
            }
            BodyArea.BodyPart.ARMS -> {
                bodyPart.x2 = (x + binding.figureLayout.width * 0.80).toFloat()
                bodyPart.y2 = (y + binding.figureLayout.height * 0.285).toFloat()
            }
            BodyArea.BodyPart.BUTTOCKS -> {
                bodyPart.x2 = (x + binding.figureLayout.width * 0.38).toFloat()
                bodyPart.y2 = (y + binding.figureLayout.height * 0.55).toFloat()
            }
            BodyArea.BodyPart.BELLY -> {
                bodyPart.x2 = (x + binding.figureLayout.width * 0.54).toFloat()
                bodyPart.y2 = (y + binding.figureLayout.height * 0.425).toFloat()
            }
            BodyArea.BodyPart.LEGS -> {
                bodyPart.x2 = (x + binding.figureLayout.width * 0.36).toFloat()
                bodyPart.y2 = (y + binding.figureLayout.height * 0.66).toFloat()
            }
        }
    }

    /**
     * Same scheme as the female figure, with its own fractions. For example, with width 600 and
     * offset 40, the male CHEST gets x2 = 40 + 600 × 0.41 = 286.
     */
    private fun positionMaleBodyPart(bodyPart: BodyPartMap) {
        val x = binding.figureContainer.x + binding.figureLayout.x
        val y = binding.figureContainer.y + binding.figureLayout.y

        when (bodyPart.id) {
            BodyArea.BodyPart.CHEST -> {
                bodyPart.x2 = (x + binding.figureLayout.width * 0.41).toFloat()
                bodyPart.y2 = (y + binding.figureLayout.height * 0.27).toFloat()
            }
            BodyArea.BodyPart.ARMS -> {
                bodyPart.x2 = (x + binding.figureLayout.width * 0.81).toFloat()
                bodyPart.y2 = (y + binding.figureLayout.height * 0.29).toFloat()
            }
            BodyArea.BodyPart.BUTTOCKS -> {
                bodyPart.x2 = (x + binding.figureLayout.width * 0.35).toFloat()
                bodyPart.y2 = (y + binding.figureLayout.height * 0.56).toFloat()
            }
            BodyArea.BodyPart.BELLY -> {
                bodyPart.x2 = (x + binding.figureLayout.width * 0.50).toFloat()
                bodyPart.y2 = (y + binding.figureLayout.height * 0.42).toFloat()
            }
            BodyArea.BodyPart.LEGS -> {
                bodyPart.x2 = (x + binding.figureLayout.width * 0.34).toFloat()
                bodyPart.y2 = (y + binding.figureLayout.height * 0.66).toFloat()
            }
        }
    }

    /**
     * Asks the presenter for its BodyArea step and casts the result, so selections go straight
     * into that step's parts collection.
     */
    fun getBodyArea(): BodyArea {
        return presenter.findStep(BodyArea::class.java) as BodyArea
    }

    override fun onDestroyView() {
        // Removes the overlay views from the old root before the view is torn down; clearing the
        // list afterwards lets addBodyPartViews create fresh ones for the next view.
        for (bodyPartView in bodyPartViews) {
            binding.rootLayout.removeView(bodyPartView)
        }
        disposables.clear()
        super.onDestroyView()
        bodyPartViews.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener captures its own BodyPartMap, so a click toggles only that part.
        for (bodyPart in bodyPartMap) {
            bodyPart.button.setOnClickListener { toggleBodyPart(bodyPart) }
        }
        addBodyPartViews()
        restoreSelectedParts()
        // Gender is read from the presenter's Gender step, so the figure and positions match the
        // current choice even before the subject emits.
        val gender = (presenter.findStep(Gender::class.java) as Gender).gender
        showFigure(gender)
        whenBodyFigureIsReady(gender)
    }
}
