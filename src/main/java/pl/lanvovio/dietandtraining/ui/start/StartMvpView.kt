/*
 * Gives StartView a second name; it adds no members.
 */
package pl.lanvovio.dietandtraining.ui.start

interface StartMvpView : StartView
