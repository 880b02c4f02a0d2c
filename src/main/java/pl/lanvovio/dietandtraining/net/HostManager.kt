/*
 * Picks the base API and front URLs for the current language from the companion maps, unless an
 * override set by setApiOverride or setFrontOverride is non-empty. The getters read
 * languageManager.language on every call, so a language change takes effect without rebuilding
 * this object. isKnownHost checks whether an endpoint points at any of these hosts.
 */
package pl.lanvovio.dietandtraining.net

import pl.lanvovio.dietandtraining.serialization.language.Language
import pl.lanvovio.dietandtraining.serialization.language.LanguageManager

class HostManager(private val languageManager : LanguageManager) {

  /**
   * An empty string means no override, and clearing an override means setting it back to empty.
   */
  private var apiOverride: String = ""
  private var frontOverride: String = ""

  fun getApiUrl() =
    if (apiOverride.isNotEmpty()) apiOverride
    else getDefaultApiUrl()

  /**
   * checkNotNull throws IllegalStateException with this message when the current language has no
   * key in apiHosts.
   */
  fun getDefaultApiUrl(): String =
    checkNotNull(apiHosts[languageManager.language], { "HostManager::api" })

  fun getDefaultFrontUrl(): String =
    checkNotNull(frontHosts[languageManager.language], { "HostManager::front" })

  fun getFrontUrl() =
    if (frontOverride.isNotEmpty()) frontOverride
    else getDefaultFrontUrl()

  fun setApiOverride(value: String) { apiOverride = value }

  fun setFrontOverride(value: String) { frontOverride = value }

  /**
   * A null endpoint gives false. Otherwise the endpoint's host is compared against every map entry
   * plus the current URLs, so override hosts count as known too.
   */
  fun isKnownHost(endpoint: String?): Boolean {
    return endpoint?.let {
      val hosts = mutableListOf<String>().apply {
        addAll(apiHosts.values.toList())
        addAll(frontHosts.values.toList())
        add(getFrontUrl())
        add(getApiUrl())
      }
      // Empty or unparsable entries are dropped, so an endpoint without a host never matches.
      val hostsOnly = hosts.mapNotNull { host -> host.extractHost() }
      return hostsOnly.contains(it.extractHost())
    } ?: false
  }

  /**
   * Plain concatenation, so no "/" is added between the base URL and the endpoint.
   */
  fun frontUrlFor(endpoint: String) = getFrontUrl() + endpoint

  companion object {
    val apiHosts = mapOf(
      Language.EN to "",
      Language.US to "",
      Language.PL to "https://apiv1.service-pl.example",
      Language.DE to "",
      Language.CS to "https://apiv1.service-cz.example")

    val frontHosts = mapOf(
      Language.EN to "",
      Language.US to "",
      Language.PL to "https://app.service-pl.example",
      Language.DE to "",
      Language.CS to "https://app.service-cz.example")
  }
}
