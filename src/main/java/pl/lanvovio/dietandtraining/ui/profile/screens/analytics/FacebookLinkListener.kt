/*
 * Declares the view call that opens the community Facebook page.
 */
package pl.lanvovio.dietandtraining.ui.profile.screens.analytics

interface FacebookLinkListener {
    fun openCommunityFacebook()
}
