/*
 * Declares an Activity subclass with no members beyond an empty companion object.
 */
package pl.lanvovio.dietandtraining.ui.splash.gallery

import android.app.Activity

class GalleryActivity : Activity() {

    companion object
}
