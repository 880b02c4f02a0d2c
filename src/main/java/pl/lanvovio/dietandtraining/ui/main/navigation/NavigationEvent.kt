/*
 * Sealed base type that navigation events such as RouteChange and TabChange extend.
 */
package pl.lanvovio.dietandtraining.ui.main.navigation

sealed class NavigationEvent
