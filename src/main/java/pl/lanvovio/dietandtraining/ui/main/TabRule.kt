/*
 * Pairs a tab identifier with an optional current screen.
 */
package pl.lanvovio.dietandtraining.ui.main

data class TabRule(val tabIdentifier: String, val currentScreen: String?)
