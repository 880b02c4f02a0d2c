/*
 * Units that GetHydrationStatusUseCase passes along with a hydration amount.
 */
package pl.lanvovio.dietandtraining.domain.hydration.model

enum class HydrationUnit {
    ML,
    OZ
}
