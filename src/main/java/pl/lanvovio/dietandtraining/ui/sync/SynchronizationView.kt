/*
 * The synchronisation screen's view, adding no calls to MvpView.
 */
package pl.lanvovio.dietandtraining.ui.sync

import pl.lanvovio.dietandtraining.base.MvpView

interface SynchronizationView : MvpView
