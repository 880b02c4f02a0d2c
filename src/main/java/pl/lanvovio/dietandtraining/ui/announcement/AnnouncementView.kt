/*
 * Setters the presenter uses to fill an announcement screen; every argument is an Android resource
 * id.
 */
package pl.lanvovio.dietandtraining.ui.announcement

import pl.lanvovio.dietandtraining.base.MvpView

interface AnnouncementView : MvpView {

    fun setTitle(titleRes: Int)
    fun setSubtitle(subtitleRes: Int)
    fun setActionText(nameRes: Int)
    fun setSecondaryActionText(nameRes: Int)
    fun setImage(res: Int)
}
