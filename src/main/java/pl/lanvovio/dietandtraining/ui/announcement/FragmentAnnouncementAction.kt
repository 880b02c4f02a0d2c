/*
 * Announcement action variant whose subclasses must build a Fragment from any number of Parcelable
 * arguments.
 */
package pl.lanvovio.dietandtraining.ui.announcement

import android.os.Parcelable
import androidx.fragment.app.Fragment

abstract class FragmentAnnouncementAction : AnnouncementAction() {
    abstract fun createFragment(vararg args: Parcelable) : Fragment
}
