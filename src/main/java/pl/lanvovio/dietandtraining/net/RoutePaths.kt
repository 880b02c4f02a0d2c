/*
 * Base class for route objects, holding fixed route strings and a path comparison helper.
 */
package pl.lanvovio.dietandtraining.net

abstract class RoutePaths {

  // Compares both paths without their leading and trailing segments around "/"
  fun String.isSamePath(second: String): Boolean {
    // "/oxy365/160-pytania" and "/oxy365/" both reduce to "oxy365" and match. "/a/b" reduces to
    // "a", but "/a/b/" reduces to "a/b".
    return this.substringAfter("/").substringBeforeLast("/") == second.substringAfter("/").substringBeforeLast("/")
  }

  fun infoRoute() = "/info"

  fun contactRoute() = "/contact"

  fun termsOfServiceRoute() = "/terms-of-service"

  fun privacyPolicyRoute() = "/privacy-policy"

  fun paymentInfoRoute() = "/payment-info"

  fun dietSettingsRoute() = "/diet-settings"

  fun settingsRoute() = "/settings"

  fun measurementsRoute() = "/measurements"

  fun hydrationRoute() = "/hydration"
}
