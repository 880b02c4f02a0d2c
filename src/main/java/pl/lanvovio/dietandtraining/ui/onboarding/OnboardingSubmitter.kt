/*
 * Reads the stored onboarding steps, turns them into a SaveOnboardingSettingsMutation and sends it
 * through Apollo with RxJava. submitStored reloads the steps from the repository and assembles
 * OnboardingData. It then maps each answer to the mutation's input types and subscribes on the io
 * scheduler, with results delivered on the main thread. The subscription joins the shared
 * CompositeDisposable, so disposing that container cancels a pending request. Stored steps are
 * cleared only when the request completes.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo.from
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import pl.lanvovio.dietandtraining.SaveOnboardingSettingsMutation
import pl.lanvovio.dietandtraining.data.offline.DateWrapper
import pl.lanvovio.dietandtraining.type.ActivityLevel
import pl.lanvovio.dietandtraining.type.DietGoal
import pl.lanvovio.dietandtraining.type.Gender2
import pl.lanvovio.dietandtraining.type.LengthUnitType
import pl.lanvovio.dietandtraining.type.UserMeasurementHeightInputType
import pl.lanvovio.dietandtraining.type.UserMeasurementWeightInputType
import pl.lanvovio.dietandtraining.type.UserMeasurementWeightUnitType

class OnboardingSubmitter(
    private val onboardingRepository: OnboardingRepository,
    private val apolloClient: ApolloClient,
    private val compositeDisposable: CompositeDisposable
) {

    /**
     * Responses and errors are ignored. Only completion clears the repository, so a failed request
     * leaves the stored steps in place for a later submitStored.
     */
    private fun submitOnboarding(data: OnboardingData) =
        from(apolloClient.mutate(toApolloMutation(data)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {},
                onNext = {},
                onComplete = onboardingRepository::clear
            )
            .addTo(compositeDisposable)

    /**
     * Every field is wrapped in Input.optional, and an answer with no mapping becomes a null value
     * inside it. A birth date that toDate cannot parse throws here, before the Rx chain exists, so
     * the exception reaches the caller of submitStored.
     */
    private fun toApolloMutation(data: OnboardingData) = SaveOnboardingSettingsMutation(
        sex = Input.optional(
            when (data.gender.gender) {
                Gender.Sex.MALE -> Gender2.MALE
                Gender.Sex.FEMALE -> Gender2.FEMALE
                Gender.Sex.NOTHING -> null
            }
        ),
        height = Input.optional(data.measurements.height?.toHeightInput()),
        weight = Input.optional(data.measurements.currentWeight?.toWeightInput()),
        goalWeight = Input.optional(data.purpose.targetWeight?.toWeightInput()),
        dietMode = Input.optional(
            when (data.purpose.goal) {
                Purpose.Goal2.WEIGHT_REDUCTION -> DietGoal.SLIMMING
                Purpose.Goal2.WEIGHT_MAINTAINING -> DietGoal.STABILIZATION
                Purpose.Goal2.WEIGHT_INCREASE -> DietGoal.PUT_ON_WEIGHT
                Purpose.Goal2.INCREASING_MUSCLE_MASS -> DietGoal.GAIN_MUSCLE_MASS
                else -> null
            }
        ),
        activityLevel = Input.optional(
            when (data.measurements.workoutsPerWeek?.count) {
                // Example: a count of 3 maps to ACTIVITY_LEVEL_LOW, while 6 or a missing count
                // falls through to null.
                0, 1 -> ActivityLevel.ACTIVITY_LEVEL_NONE
                2, 3 -> ActivityLevel.ACTIVITY_LEVEL_LOW
                4 -> ActivityLevel.ACTIVITY_LEVEL_MEDIUM
                5 -> ActivityLevel.ACTIVITY_LEVEL_HIGH
                else -> null
            }
        ),
        exclusions = Input.optional(
            when (data.dietType.diet) {
                // These values are passed through as given. Any other diet sends null.
                DietType.Diet.OXY -> 0
                DietType.Diet.OXY_VEGE -> 7
                DietType.Diet.OXY_VEGE_FISH -> 3
                else -> null
            }
        ),
        // Each half of the two meal sliders selects one meal type id
        dietType = Input.optional(
            when {
                // The value 50 belongs to the upper half. mealType 50 with preparationTime 20
                // gives 2, and mealType 30 with preparationTime 70 gives 8.
                data.meal.mealType < 50 && data.meal.preparationTime < 50 -> 1
                data.meal.mealType >= 50 && data.meal.preparationTime < 50 -> 2
                data.meal.mealType >= 50 && data.meal.preparationTime >= 50 -> 4
                data.meal.mealType < 50 && data.meal.preparationTime >= 50 -> 8
                else -> null
            }
        ),
        birthDate = Input.optional(data.measurements.dateOfBirth?.toDate()?.let { DateWrapper(it) })
    )

    private fun Measurement.Height.toHeightInput() = UserMeasurementHeightInputType(
        centimeters, LengthUnitType.CM
    )

    private fun Measurement.Weight.toWeightInput() = UserMeasurementWeightInputType(
        kilogram, UserMeasurementWeightUnitType.KG
    )

    /**
     * Discards the stored answers without submitting anything.
     */
    fun clear() = onboardingRepository.clear()

    fun submitStored() {
        // Reloading first means the data reflects what was last saved, with defaults for missing
        // or unreadable entries. Each cast below holds because every slot keeps its own class.
        onboardingRepository.loadSteps()
        OnboardingData(
            gender = onboardingRepository.getStep(Gender::class.java) as Gender,
            bodyArea = onboardingRepository.getStep(BodyArea::class.java) as BodyArea,
            measurements = onboardingRepository.getStep(Measurements::class.java) as Measurements,
            dietType = onboardingRepository.getStep(DietType::class.java) as DietType,
            purpose = onboardingRepository.getStep(Purpose::class.java) as Purpose,
            meal = onboardingRepository.getStep(Meal::class.java) as Meal,
            bonus = onboardingRepository.getStep(Bonus::class.java) as Bonus
        ).run { submitOnboarding(this) }
    }

}
