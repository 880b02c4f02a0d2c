/*
 * Gives an announcement screen its resource ids through abstract members that subclasses fill in.
 * The inherited title resolves through toolbarTextRes, so a subclass that overrides toolbarTextRes
 * changes the toolbar text and the title together.
 */
package pl.lanvovio.dietandtraining.ui.announcement

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The texts and image of an announcement screen, all resource ids. The screen title is the toolbar
 * text unless a subclass gives its own title.
 */
abstract class AnnouncementBase : AnnouncementAction() {
    @get:StringRes
    abstract val titleRes: Int

    @get:StringRes
    abstract val subtitleRes: Int

    @get:DrawableRes
    abstract val imageRes: Int

    /** The secondary action's text; null for no secondary action. */
    abstract val nullableIcon: Int?

    @get:StringRes
    abstract val actionTextRes: Int

    @get:StringRes
    open val toolbarTextRes: Int
        get() = titleRes

    override val title: Int
        get() = toolbarTextRes
}
