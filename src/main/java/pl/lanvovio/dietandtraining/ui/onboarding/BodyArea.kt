/*
 * Onboarding step recording the chosen body parts; the LinkedHashSet default keeps insertion order
 * and drops duplicates.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import java.util.LinkedHashSet

data class BodyArea(var parts: MutableSet<BodyPart> = LinkedHashSet()) : OnboardingStep() {
    enum class BodyPart {
        CHEST,
        ARMS,
        BUTTOCKS,
        BELLY,
        LEGS
    }
}
