/*
 * Lists what the pregnancy-alert presenter can call on its view.
 */
package pl.lanvovio.dietandtraining.ui.programs.settings.pregnancy

import pl.lanvovio.dietandtraining.base.MvpView

interface ProgramSettingsPregnancyView : MvpView {
    override fun hideProgress()
    
    fun proceed()
}
