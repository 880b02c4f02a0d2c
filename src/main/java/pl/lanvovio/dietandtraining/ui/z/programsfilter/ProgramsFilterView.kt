/*
 * Holds the state of the program filter screen in one data class: the full, available, selected
 * and unavailable filter models, the matching programs and the active program id.
 */
package pl.lanvovio.dietandtraining.ui.z.programsfilter

import pl.lanvovio.dietandtraining.ui.training.programs.filter.ProgramFiltersModel
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata

/**
 * Every property has a default, so ProgramsFilterView() gives empty filter models, an empty list
 * and no active id. The var properties can change after creation.
 */
data class ProgramsFilterView(
        val allFilters: ProgramFiltersModel = ProgramFiltersModel(),
        val availableFilters: ProgramFiltersModel = ProgramFiltersModel(),
        var selectedFilters: ProgramFiltersModel = ProgramFiltersModel(),
        var unavailableFilters: ProgramFiltersModel = ProgramFiltersModel(),
        var programs: List<TrainingProgramMetadata> = ArrayList(),
        var activeProgramId: Int? = null
)
