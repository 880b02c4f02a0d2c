/*
 * Declares the view call that fills the profile header with a name and three optional values.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.analytics

interface HeaderDataListener {
    fun setHeaderData(
        name: String,
        left: String?,
        middle: String?,
        right: String?
    )
}
