/*
 * Base for announcement cards that share the default announcement image and show no icon, leaving
 * title, subtitle and action text to subclasses.
 */
package pl.lanvovio.dietandtraining.ui.announcement

import pl.dietaoxy.R

abstract class AnnouncementItem : AnnouncementBase() {

    abstract override val titleRes: Int

    abstract override val subtitleRes: Int

    override val imageRes: Int
        get() = R.drawable.iv_announcement

    override val nullableIcon: Int?
        get() = null

    abstract override val actionTextRes: Int
}
