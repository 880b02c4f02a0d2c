/*
 * Onboarding step grouping current weight, date of birth, height and workouts per week. Every
 * field is nullable and mutable, so the step can be created with nulls and filled in later.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import pl.lanvovio.dietandtraining.ui.onboarding.Measurement.DateOfBirth
import pl.lanvovio.dietandtraining.ui.onboarding.Measurement.Height
import pl.lanvovio.dietandtraining.ui.onboarding.Measurement.Weight
import pl.lanvovio.dietandtraining.ui.onboarding.Measurement.WorkoutsPerWeek

data class Measurements(var currentWeight: Weight?,
                        var dateOfBirth: DateOfBirth?,
                        var height: Height?,
                        var workoutsPerWeek: WorkoutsPerWeek?
) : OnboardingStep()
