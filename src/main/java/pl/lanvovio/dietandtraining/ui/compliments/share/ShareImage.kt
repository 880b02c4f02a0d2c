/*
 * A photo entry in the share list; its selected flag controls the check icon.
 */
package pl.lanvovio.dietandtraining.ui.compliments.share

data class ShareImage(
  val localPath: String,
  val fileName: String,
  var selected: Boolean
) : ShareElement()
