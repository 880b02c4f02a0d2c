/*
 * Fills the shared program layout when the presenter answers. The program and its details are
 * bound, the example days are listed, and the action button is made to choose the program.
 */
package pl.lanvovio.dietandtraining.ui.program.view

import android.os.Bundle
import android.widget.Toast
import pl.dietaoxy.R
import pl.lanvovio.dietandtraining.extensions.showView
import pl.lanvovio.dietandtraining.ui.analytics.training.model.TrainingProgramDetails
import pl.lanvovio.dietandtraining.ui.program.model.TrainingProgramMetadata

/**
 * The details of one training program: description, example days and the start button.
 */
class ProgramDetailsFragment : BaseProgramFragment() {

    companion object {
        fun newInstance(program: TrainingProgramMetadata) = ProgramDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("extra-program", program)
            }
        }
    }

    override fun showEmptyState() {
        // An empty state only ends the progress; nothing else is shown.
        hideProgressDialog()
    }

    override fun showError() {
        Toast.makeText(requireContext(), R.string.error_generic_message, Toast.LENGTH_SHORT).show()
    }

    override fun showTrainingDay(day: TrainingProgramDetails, program: TrainingProgramMetadata) {
        // An answer that arrives after the view is gone is dropped.
        val binding = binding ?: return
        binding.setPlanItem(program)
        binding.setSettingsItem(day)
        binding.actionButton.showView()
        binding.actionButton.setOnClickListener { setProgram(program) }
        // The days are shown after the button is set up, from the same details object.
        showTrainingDays(day.trainingDays)
    }
}
