/*
 * Weight units a profile may carry. UNKNOWN is the one hasKnownUnit rejects.
 */
package pl.lanvovio.dietandtraining.health.model

enum class WeightUnit {
    LB, KG, UNKNOWN
}
