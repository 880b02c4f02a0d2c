/*
 * Fragment base holding the optional click listeners that AnnouncementFragment calls from its
 * primary and secondary buttons.
 */
package pl.lanvovio.dietandtraining.ui.announcement

import pl.lanvovio.dietandtraining.base.MvpFragment
import pl.lanvovio.dietandtraining.base.MvpView

abstract class BaseAnnouncementFragment<T : MvpView> : MvpFragment<T>(), MvpView {

    var actionListener: ActionListener? = null
    var secondaryActionListener: SecondaryActionListener? = null
}
