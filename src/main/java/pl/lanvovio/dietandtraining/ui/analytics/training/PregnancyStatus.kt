/*
 * Two-value status: PREGNANCY or NONE, with no third state.
 */
package pl.lanvovio.dietandtraining.ui.analytics.training

enum class PregnancyStatus { PREGNANCY, NONE }
