package pl.lanvovio.dietandtraining.architecture.billing

import java.io.Serializable
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import pl.lanvovio.dietandtraining.navigation.ProductVariant

/**
 Cached snapshot of fetched products.
 [timestamp] epoch seconds (UTC) of the fetch; the snapshot stays valid for less than two hours
 [productVariants] list of available options for user
 [skuDetails] store defined data (pricing, trial, period, currency etc.)
 */
data class ProductsSnapshot(val timestamp: Long, val productVariants: List<ProductVariant>, val skuDetails: List<SkuDetailsModel>): Serializable {
  /**
   * ChronoUnit.HOURS truncates, so a snapshot aged 1h59m counts as 1 hour and stays valid, while
   * 2h00m does not.
   */
  fun isValid(): Boolean =
      LocalDateTime.ofEpochSecond(timestamp, 0, ZoneOffset.UTC).until(LocalDateTime.now(), ChronoUnit.HOURS) < 2
}
