/*
 * Concrete programs screen: injects its dependencies through the application component, then hands
 * category updates straight to updateCategories.
 */
package pl.lanvovio.dietandtraining.ui.programs

import android.os.Bundle
import pl.lanvovio.dietandtraining.BaseApplication

import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramCategory

class ProgramsFragment : BaseProgramsFragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so the base class's onCreate already sees the
        // dependencies.
        BaseApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCategoriesUpdated(activeProgramId: Int?, categories: List<TrainingProgramCategory>) {
        updateCategories(activeProgramId, categories)
    }


}
