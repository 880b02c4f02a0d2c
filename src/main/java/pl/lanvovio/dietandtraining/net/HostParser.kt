/*
 * Returns the host of a URL string with a leading "www" prefix removed, or null.
 */
package pl.lanvovio.dietandtraining.net

import android.net.Uri

@Suppress("SpellCheckingInspection")
fun String.extractHost(): String? {
  val host = Uri.parse(this).host ?: return null
  return host.takeIf { it.startsWith("www") }?.substring(4) ?: host
}
