/*
 * Contract the loading presenter uses to dismiss its screen.
 */
package pl.lanvovio.dietandtraining.ui.loading

import pl.lanvovio.dietandtraining.base.MvpView

interface LoadingView : MvpView {
    fun close()
}
