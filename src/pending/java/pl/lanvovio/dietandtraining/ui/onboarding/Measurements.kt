package pl.lanvovio.dietandtraining.ui.onboarding

import pl.lanvovio.dietandtraining.ui.onboarding.MeasurementInput.DateOfBirth
import pl.lanvovio.dietandtraining.ui.onboarding.MeasurementInput.Height
import pl.lanvovio.dietandtraining.ui.onboarding.MeasurementInput.Weight
import pl.lanvovio.dietandtraining.ui.onboarding.MeasurementInput.WorkoutsPerWeek

/**
 * Every field is nullable, so any measurement may be left unset; callers must handle null before
 * use.
 */
data class Measurements(var currentWeight: Weight?,
                        var dateOfBirth: DateOfBirth?,
                        var height: Height?,
                        var workoutsPerWeek: WorkoutsPerWeek?
) : OnboardingStep()
