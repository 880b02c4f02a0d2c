/*
 * Wraps an optional purchase; exists() reports whether one is present.
 */
package pl.lanvovio.dietandtraining.architecture.billing

class PurchaseResult(val purchase: PurchaseModel? = null) {
  fun exists(): Boolean = purchase != null
}
