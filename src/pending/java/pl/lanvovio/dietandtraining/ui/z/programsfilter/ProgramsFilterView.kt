package pl.lanvovio.dietandtraining.ui.z.programsfilter

import pl.lanvovio.dietandtraining.ui.programs.filter.ProgramFilters
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata

/**
 * State shown by the filter results screen; only programs and activeProgramId are read here, and
 * selected and unavailable filters may be replaced in place.
 */
data class ProgramsFilterView(
        val allFilters: ProgramFilters = ProgramFilters(),
        val availableFilters: ProgramFilters = ProgramFilters(),
        var selectedFilters: ProgramFilters = ProgramFilters(),
        var unavailableFilters: ProgramFilters = ProgramFilters(),
        var programs: List<TrainingProgramMetadata> = ArrayList(),
        var activeProgramId: Int? = null
)
