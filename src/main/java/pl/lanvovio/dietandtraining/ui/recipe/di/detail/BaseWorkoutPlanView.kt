/*
 * Combines the workout-plan and dates view contracts that the presenter drives.
 */
package pl.lanvovio.dietandtraining.ui.recipe.di.detail

interface BaseWorkoutPlanView : WorkoutPlanView, DatesView
