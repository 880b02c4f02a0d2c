/*
 * Immutable snapshot of the programs screen that the view model replaces as a whole at each load
 * step; the defaults describe an empty list in STANDBY state.
 */
package pl.lanvovio.dietandtraining.ui.programs

import pl.lanvovio.dietandtraining.ui.LoadState
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramCategory
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata

data class ProgramsView(val activeProgram: TrainingProgramMetadata? = null,
                        val categories: List<TrainingProgramCategory> = listOf(),
                        val programs: List<TrainingProgramMetadata> = listOf(),
                        val state: LoadState = LoadState.STANDBY)
