/*
 * Lists the three button edges a body-part connector line can leave from.
 */
package pl.lanvovio.dietandtraining.ui.onboarding.bodyarea

enum class BodyEdge { TOP, RIGHT, BOTTOM }
